package unnamed;

/** Stand-in for a text field's undo-history entry: the text value it was pushed with. */
public final class Item {
    public final Token content;

    public Item(Token content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Item && java.util.Objects.equals(content.text, ((Item) o).content.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(content.text);
    }
}
