package unnamed;

/** Stand-in for Compose's TextAlign (3 is centre). */
public final class TextAlignment {
    public TextAlignment(int value) {
    }
}
