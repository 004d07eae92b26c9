package unnamed;

/** Stand-in for Guava's RegularImmutableList under its renamed name. */
public final class RegularList extends ItemList {
    public static final RegularList EMPTY = new RegularList(new Object[0]);

    public RegularList(Object[] items) {
        super(items);
    }
}
