package unnamed;

/** A card's colours: background and content. */
public final class Style {
    public final long background;
    public final long content;

    public Style(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
