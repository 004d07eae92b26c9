package unnamed;

/** Stand-in for Compose's lazy-list item animation defaults (placement spec). */
public final class ItemDefaults {
    public static Object style() {
        return null;
    }
}
