package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Kotlin's MapBuilder (renamed): keys and values in parallel arrays, count of them
 * in use; a read-only map refuses changes.
 */
public final class IndexedMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Equality.areEqual(value, values[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Later entries shift down at once, so their indexes drop by one; Kotlin's MapBuilder instead
     * marks the slot removed and leaves other indexes unchanged.
     */
    public void removeAt(int index) {
        checkMutable();
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }
}
