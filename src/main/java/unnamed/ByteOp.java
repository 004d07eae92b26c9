/*
 * Acts as one element that is also its own key, tagged by a single byte. The set operations (or,
 * with, and) and accept all pass this instance to CommonOps or to the given operation the same way
 * whatever the tag is. Only getKey reads the tag.
 */
package unnamed;

public final class ByteOp implements Combinable, ElementKey {

    /**
     * Kind 1 is not 0, so getKey returns IDENTITY itself.
     */
    public static final ByteOp IDENTITY = new ByteOp((byte) 1);
    public static final TaggedKey DEFAULT_KEY = new TaggedKey((byte) 14);

    public final byte kind;

    public ByteOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public ElementSet or(ElementSet other) {
        switch (this.kind) {
            case 0:
                return CommonOps.combine(this, other);
            default:
                return CommonOps.combine(this, other);
        }
    }

    @Override
    public Combinable with(ElementKey element) {
        switch (this.kind) {
            case 0:
                return CommonOps.find(this, element);
            default:
                return CommonOps.find(this, element);
        }
    }

    @Override
    public ElementSet and(ElementKey other) {
        switch (this.kind) {
            case 0:
                return CommonOps.without(this, other);
            default:
                return CommonOps.without(this, other);
        }
    }

    @Override
    public ElementKey getKey() {
        // Kind 0 maps to the shared DEFAULT_KEY. Every other kind acts as its own key.
        switch (this.kind) {
            case 0:
                return DEFAULT_KEY;
            default:
                return this;
        }
    }

    @Override
    public Object accept(BiOperation operation, Object initial) {
        switch (this.kind) {
            case 0:
                // Folds this single element into the operation, starting from initial.
                return operation.apply(initial, this);
            default:
                return operation.apply(initial, this);
        }
    }
}
