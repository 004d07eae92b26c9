package unnamed;

/** Stand-in for Guava's RegularImmutableList under another renamed name. */
public final class ArrayImmutableSeq extends ImmutableSeq {
    public static final ArrayImmutableSeq EMPTY = new ArrayImmutableSeq(new Object[0]);

    public ArrayImmutableSeq(Object[] items) {
        super(items);
    }
}
