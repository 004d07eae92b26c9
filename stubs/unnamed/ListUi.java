package unnamed;

/**
 * Stand-in for Wear Compose's ScalingLazyColumn: runs the content to collect its items and composes
 * every one of them (nothing is measured, so all are on screen) in a list node, each in a group by
 * its key.
 */
public final class ListUi {
    public static bz1 keyedItem(Modifier m, NavState state, String key) {
        return ModifierChain.with(m, "item", key);
    }

    public static void lazyColumn(Modifier modifier, NavState state, Object contentPadding, Object arrangement,
            ValueCallback content, UiComposer composer, int changed, int defaults) {
        ElementBuilder items = new ElementBuilder();
        content.invoke(items);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        composer.node.policy = new LayoutPolicy("LazyColumn");
        composer.node.modifier = modifier;
        for (Object[] item : items.items) {
            composer.startGroup(item[0].hashCode());
            ((ComposableBlock) item[1]).invoke(ItemScope.INSTANCE, composer, 0);
            composer.endGroup();
        }
        composer.endGroup(true);
    }
}
