package unnamed;

/** Stand-in for Guava's RegularImmutableList: a read-only list over an array. */
public class ArrayFixedList extends FixedList {
    public final Object[] items;

    public ArrayFixedList(Object[] items) {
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
