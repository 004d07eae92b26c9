package unnamed;

/** Stand-in for Guava's ImmutableList.builder() under its renamed name. */
public final class ImmutableLists {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
