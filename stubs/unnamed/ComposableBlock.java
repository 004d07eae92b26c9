package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambda: a composable body under a group key, called with the
 * composer and the changed flags.
 */
public final class ComposableBlock implements Function2<Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }
}
