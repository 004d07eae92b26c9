package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList under its renamed name: a fixed list over an array. */
public class ItemList extends AbstractList {
    private final Object[] items;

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
