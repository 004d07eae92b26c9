package unnamed;

/** The caption style under the name the playlist header reads: d. */
public final class TextDefaults {
    public static final TextStyleSpec d = TextStyles.surface;
}
