package unnamed;

/**
 * Stand-in for Guava's ObjectCountHashMap (renamed): distinct elements and their counts in
 * parallel arrays, size of them in use.
 */
public final class Multiset {
    public Object[] elements = new Object[0];
    public int[] counts = new int[0];
    public int size;

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Equality.areEqual(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public int countOf(Object element) {
        int i = indexOf(element);
        return i == -1 ? 0 : counts[i];
    }
}
