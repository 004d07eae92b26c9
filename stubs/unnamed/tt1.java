package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in for a merged renamed helper class: Compose's HorizontalPager (a) and invalidateSemantics (q), and SupervisorJob (d). */
public final class tt1 {
    /**
     * Compose's HorizontalPager: a pager node holding the current page only (nothing is measured,
     * so the page on screen is the one composed), the page body called with its index.
     */
    public static void a(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, Object beyondViewport,
            Object spacing, boolean reverse, Object alignment, Object fling, Object key, ComposableBlock content,
            UiComposer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        composer.node.policy = new LayoutPolicy("Pager");
        composer.node.modifier = modifier;
        int page = state.getCurrentPage();
        composer.startGroup(content.key);
        composer.startGroup(page);
        ((Function4) content.block).invoke(PagerScopeImpl.INSTANCE, page, composer, 0);
        composer.endGroup();
        composer.endGroup();
        composer.endGroup(true);
    }

    /** Compose's invalidateSemantics: nothing reads semantics here. */
    public static void q(ModifierNode node) {
    }

    /** SupervisorJob() as a renamed context. */
    public static ParentJob d() {
        return new ParentJob();
    }
}
