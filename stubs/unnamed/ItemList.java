package unnamed;

/** Stand-in for Guava's ImmutableList under its renamed name: ArrayFixedList, a fixed list over an array. */
public class ItemList extends ArrayFixedList {
    /** The items as the text context menu reads them (its component list). */
    public final java.util.List a = this;

    public ItemList(Object[] items) {
        super(items);
    }
}
