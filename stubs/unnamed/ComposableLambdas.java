package unnamed;

/** Stand-in for Compose's rememberComposableLambda: the body under its key, kept by position. */
public final class ComposableLambdas {
    public static ComposableBlock create(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, true, block);
    }
}
