package unnamed;

import java.util.AbstractSet;

/** Stand-in for Guava's Sets.ImprovedAbstractSet: a plain abstract set. */
public abstract class DescendingSetView extends AbstractSet {
}
