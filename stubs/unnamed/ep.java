package unnamed;

/**
 * Stand-in for a merged renamed helper class: Compose's rememberComposableLambda (the body under its
 * group key) and Coil's toImmutableMap (U).
 */
public final class ep {
    public static java.util.Map U(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    public static ComposableBlock L(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }
}
