package unnamed;

import java.util.Map;

/**
 * Stand-in for Guava's AbstractMapEntry (renamed; the int is unused): a read-only entry with
 * Map.Entry equality.
 */
public abstract class AbstractEntry implements Map.Entry {
    /**
     * The int argument is ignored; Guava's AbstractMapEntry constructor takes no argument.
     */
    public AbstractEntry(int unused) {
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Equality.areEqual(getKey(), ((Map.Entry) o).getKey())
                && Equality.areEqual(getValue(), ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        Object k = getKey(), v = getValue();
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
