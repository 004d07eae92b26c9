package unnamed;

/** Stand-in for Guava's ImmutableList under yet another renamed name. */
public class ImmutableSeq extends ItemList {
    public ImmutableSeq(Object[] items) {
        super(items);
    }
}
