package unnamed;

/** Stand-in for Guava's ImmutableList under another renamed name. */
public final class ListValue extends ItemList {
    public ListValue(Object[] items) {
        super(items);
    }
}
