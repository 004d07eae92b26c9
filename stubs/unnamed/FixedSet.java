package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Stand-in for Guava's ImmutableSet: a read-only set iterated by countedIterator. */
public abstract class FixedSet extends FixedCollection implements Set {
    @Override
    public Iterator iterator() {
        return countedIterator();
    }
}
