package unnamed;

/** Stand-in for Compose's CompositionLocal: a key whose value is provided down the tree, with a default. */
public class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
