package unnamed;

/** Stand-in for Wear Compose's list-item modifier (renamed): c ties a modifier to its list state. */
public final class l70 {
    public static bz1 c(Modifier m, NavState state) {
        return ModifierChain.with(m, "item", null);
    }
}
