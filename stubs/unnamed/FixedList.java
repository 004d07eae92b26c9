package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList: a read-only list. */
public abstract class FixedList extends AbstractList {
}
