package unnamed;

/** Stand-in for Compose's PersistentCompositionLocalMap: provided values, each link over its parent. */
public final class LocalsMap implements CompositionLocalMap {
    final LocalsMap parent;
    final LocalKey key;
    final Object value;

    public LocalsMap(LocalsMap parent, LocalKey key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    /**
     * The nearest link with the identical key wins; otherwise the key's default.
     */
    public Object get(LocalKey wanted) {
        for (LocalsMap m = this; m != null; m = m.parent) {
            if (m.key == wanted) return m.value;
        }
        return wanted.defaultValue instanceof DefaultProvider ? ((DefaultProvider) wanted.defaultValue).invoke() : wanted.defaultValue;
    }
}
