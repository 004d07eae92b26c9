package unnamed;

/** Ties a list item's modifier to its list state (for scaling on round screens). */
public final class NavModifiers {
    public static Modifier tag(Modifier m, NavState state, String key) {
        return ListUi.keyedItem(m, state, key);
    }

    public static Modifier attach(Modifier m, NavState state) {
        return ModifierChain.with(m, "item", null);
    }
}
