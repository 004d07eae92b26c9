package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Set;

/** Stand-in for Guava's RegularImmutableMap (renamed): hands on to ImmutableMap. */
public final class PackedMap extends AbstractMap {
    public static final PackedMap EMPTY = new PackedMap(ImmutableMap.of());
    public final ImmutableMap delegate;

    private PackedMap(ImmutableMap delegate) {
        this.delegate = delegate;
    }

    /** A map of size entries from alternating keys and values. */
    public static PackedMap create(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new PackedMap(map.buildOrThrow());
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }
}
