/*
 * Base of a comparison chain. Each compare method turns one comparison result into an IntOrdering,
 * and this base result() reports 0. The three shared constants hold an IntOrdering and fixed
 * orderings for -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final IntOrdering absent = new IntOrdering();
    public static final FixedComparisonOrder less = new FixedComparisonOrder(-1);
    public static final FixedComparisonOrder greater = new FixedComparisonOrder(1);

    public ComparisonChain compareInts(int i, int i2) {
        return IntOrdering.of(Integer.compare(i, i2));
    }

    public ComparisonChain compareWith(Object obj, Object obj2, Comparator comparator) {
        return IntOrdering.of(comparator.compare(obj, obj2));
    }

    public ComparisonChain compareBooleans(boolean z, boolean z2) {
        return IntOrdering.of(Boolean.compare(z, z2));
    }

    /**
     * The arguments are swapped, so true sorts before false.
     */
    public ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
        return IntOrdering.of(Boolean.compare(z2, z));
    }

    public int result() {
        return 0;
    }
}
