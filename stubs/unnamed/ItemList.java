package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList under its renamed name: a fixed list over an array. */
public class ItemList extends AbstractList {
    private final Object[] items;
    /** The items as the text context menu reads them (its component list). */
    public final java.util.List a = this;

    public ItemList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
