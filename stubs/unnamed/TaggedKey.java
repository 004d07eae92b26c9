package unnamed;

/** Stand-in for a library context key (renamed, picked by kind). */
public final class TaggedKey implements ElementKey {
    public TaggedKey(byte kind) {
    }
}
