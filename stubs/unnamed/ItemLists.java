package unnamed;

/** Stand-in for the shared empty ImmutableList constant under its renamed name. */
public final class ItemLists {
    public static final ItemList DEFAULT = RegularList.EMPTY;
}
