package unnamed;

/** Stand-in for a source that answers a value for a long key. */
public interface LongLookup {
    Object lookup(long key);
}
