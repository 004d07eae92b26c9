package unnamed;

/** Stand-in for Compose's box measure policy (renamed): c. */
public final class np {
    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box");
    }
}
