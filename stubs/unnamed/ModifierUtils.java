package unnamed;

/** Stand-in for Wear Compose's list-item modifiers under these renamed names: b tags, c ties to the list state. */
public final class ModifierUtils {
    public static Modifier b(Modifier m, NavState state, String key) {
        return ListUi.keyedItem(m, state, key);
    }

    public static Modifier c(Modifier m, NavState state) {
        return ModifierChain.with(m, "item", null);
    }
}
