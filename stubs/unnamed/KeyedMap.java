package unnamed;

import java.util.HashMap;

/** Stand-in for AndroidX's ScatterMap as ComposeHelpers uses it: a hash map with an initial capacity. */
public final class KeyedMap extends HashMap<Object, Object> {
    public KeyedMap(int capacity) {
        super(capacity);
    }
}
