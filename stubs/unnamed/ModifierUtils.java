package unnamed;

/** Stand-in for Wear Compose's list-item modifiers under these renamed names: b tags, c ties to the list state. */
public final class ModifierUtils {
    public static bz1 b(Modifier m, NavState state, String key) {
        return ListUi.keyedItem(m, state, key);
    }

    public static bz1 c(Modifier m, NavState state) {
        return ModifierChain.with(m, "item", null);
    }
}
