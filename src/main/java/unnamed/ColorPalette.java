package unnamed;

/** The app's colour set, taken positionally (the slots AppTheme fills). */
public final class ColorPalette {
    public final long[] colors;

    /** The fill under the player pager's indicator wave: faint white fading out. */
    public static final long gradientStart = DefaultPalette.colorWhite10, gradientEnd = DefaultPalette.clearColor;

    public ColorPalette(long... colors) {
        this.colors = colors;
    }
}
