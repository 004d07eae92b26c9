package unnamed;

/** Stand-in for a text field's undo-history entry: the text value it was pushed with. */
public final class Item {
    public final Token content;

    public Item(Token content) {
        this.content = content;
    }
}
