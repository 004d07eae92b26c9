/*
 * Each invoke casts the source to LongLookup and looks up the stored long key at call time.
 */
package unnamed;

public final class LongKeyedProvider implements ContentSource2 {
    public final ValueSource source;
    public final long key;

    public LongKeyedProvider(ValueSource source, long key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return ((LongLookup) this.source).lookup(this.key);
    }
}
