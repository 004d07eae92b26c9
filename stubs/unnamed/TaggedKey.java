package unnamed;

/** Stand-in for a library context key (renamed, picked by kind). */
public final class TaggedKey implements ElementKey {
    public final byte kind;

    public TaggedKey(byte kind) {
        this.kind = kind;
    }
}
