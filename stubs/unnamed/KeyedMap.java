package unnamed;

import java.util.HashMap;

/** Stand-in for AndroidX's ScatterMap as ComposeHelpers uses it: a hash map with an initial capacity. */
public final class KeyedMap extends HashMap<Object, Object> {
    public KeyedMap(int capacity) {
        super(capacity);
    }

    /** ScatterMap.containsKey. */
    public boolean b(Object key) {
        return containsKey(key);
    }

    /** ScatterMap.set. */
    public void m(Object key, Object value) {
        put(key, value);
    }
}
