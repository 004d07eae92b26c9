package unnamed;

/** Stand-in for Guava's shared empty ImmutableList under another renamed name. */
public final class SeqConstants {
    public static final ImmutableSeq EMPTY = ArrayImmutableSeq.EMPTY;
}
