package unnamed;

/**
 * Stand-in for two renamed Compose names: the derived value holder (the function ActionDispatcher
 * kind 11 wraps) and LazyListScope, whose item (Q) and items (R) add to the list's ElementBuilder.
 */
public class vk1 {
    public vk1(tz0 function) {
    }

    protected vk1() {
        this(null);
    }

    /** item(key) { content }. */
    public static void Q(vk1 scope, Object key, n00 content) {
        ElementBuilder.addItem((ElementBuilder) scope, key, new ComposableBlock(content.key, false, content.block));
    }

    /** items(count, key, contentType) { index -> content }: one item per index, keyed by key(index). */
    public void R(int count, tz0 key, tz0 contentType, n00 content) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            ElementBuilder.addItem((ElementBuilder) this, key.a(index), new ComposableBlock(content.key, false,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> content.n(scope, index, composer, changed)));
        }
    }
}
