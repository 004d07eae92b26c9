package unnamed;

/** Stand-in for Compose's rememberComposableLambda (renamed): the body under its group key. */
public final class ep {
    public static ComposableBlock L(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }
}
