package unnamed;

/** Stand-in for Wear Compose's list-item modifier (renamed): c ties a modifier to its list state. */
public final class l70 {
    /** ScalingLazyColumn with the list content as a function of the item builder. */
    public static void a(Modifier modifier, NavState state, Object contentPadding, Object arrangement, tz0 content, UiComposer composer,
            int changed, int defaults) {
        ListUi.lazyColumn(modifier, state, contentPadding, arrangement, content::a, composer, changed, defaults);
    }

    public static Modifier c(Modifier m, NavState state) {
        return ModifierChain.with(m, "item", null);
    }
}
