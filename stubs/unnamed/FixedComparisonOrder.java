/*
 * Every compare call returns this unchanged, so result gives the value fixed at construction.
 */
package unnamed;

import java.util.Comparator;

/** Stand-in for Guava's inactive ComparisonChain: the order is decided, later compares keep it. */
public final class FixedComparisonOrder extends ComparisonChain {
    public final int result;

    public FixedComparisonOrder(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compareInts(int i, int i2) {
        return this;
    }

    @Override
    public ComparisonChain compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public int result() {
        return result;
    }
}
