package unnamed;

/**
 * Stand-in for Wear Compose's ScalingLazyColumn: runs the content to collect its items and composes
 * every one of them (nothing is measured, so all are on screen) in a list node, each in a group by
 * its key. The list follows the rotary crown (ScrollDispatcher) while on screen, as ScalingLazyColumn
 * does, and shows its items from the state's first visible one on.
 */
public final class ListUi {
    public static Modifier keyedItem(Modifier m, NavState state, String key) {
        return ModifierChain.with(m, "item", key);
    }

    public static void lazyColumn(Modifier modifier, NavState state, Object contentPadding, Object arrangement,
            ValueCallback content, UiComposer composer, int changed, int defaults) {
        ElementBuilder items = new ElementBuilder();
        content.invoke(items);
        state.itemCount = items.items.size();
        Effects.disposableEffect(state, h -> ScrollDispatcher.follow(d -> { state.scrollBy(d); return kotlin.Unit.INSTANCE; }), composer);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        composer.node.policy = new LayoutPolicy("LazyColumn");
        composer.node.modifier = modifier;
        for (Object[] item : items.items.subList(Math.min(state.firstVisible(), items.items.size()), items.items.size())) {
            composer.startGroup(item[0].hashCode());
            ((ComposableBlock) item[1]).invoke(ItemScope.INSTANCE, composer, 0);
            composer.endGroup();
        }
        composer.endGroup(true);
    }
}
