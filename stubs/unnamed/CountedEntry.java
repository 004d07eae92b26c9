package unnamed;

/** Stand-in for Guava's Multisets.ImmutableEntry: an element and how often it occurs. */
public final class CountedEntry {
    public final Object element;
    public final int count;

    public CountedEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int count() {
        return count;
    }

    @Override
    public String toString() {
        return count == 1 ? String.valueOf(element) : element + " x " + count;
    }
}
