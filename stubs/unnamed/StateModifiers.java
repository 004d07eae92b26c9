package unnamed;

/** Stand-in for Wear Compose's scaling-list item modifier bound to the list state by key. */
public final class StateModifiers {
    public static Modifier bindState(Modifier m, NavState state, Object key) {
        return ModifierChain.with(m, "item", key);
    }
}
