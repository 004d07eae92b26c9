/*
 * Holds the clip shape and all-side padding that LogSink.log applies around a card.
 */
package unnamed;

/** A card's shape and padding. */
public final class ItemSpec {
    public final RoundedShape shape;
    public final float padding;

    public ItemSpec(RoundedShape shape, float padding) {
        this.shape = shape;
        this.padding = padding;
    }
}
