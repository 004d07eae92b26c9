package unnamed;

/** A text style: size and weight. */
public final class TextStyleSpec {
    public final long fontSize;
    public final Integer fontWeight;

    public TextStyleSpec(long fontSize, Integer fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
