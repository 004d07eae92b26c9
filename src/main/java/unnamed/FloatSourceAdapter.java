/*
 * Adapts one of the owner's two sources into a boxed Float. Each invoke reads sources.first when
 * variant is 0 and sources.second for any other variant.
 */
package unnamed;

public final class FloatSourceAdapter implements ContentSource2 {
    // 0 读取 first，其余读取 second
    public final byte variant;
    /**
     * Read again on every invoke, so each result reflects the source's value at call time.
     */
    public final SourceHolder owner;
    public FloatSourceAdapter(SourceHolder sourceHolder, byte variant) { this.variant = variant; this.owner = sourceHolder; }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf((float) this.owner.sources.first.getValue());
            default:
                return Float.valueOf((float) this.owner.sources.second.getValue());
        }
    }
}
