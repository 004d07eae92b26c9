package unnamed;

/** Stand-in for Compose's Box measure policy. */
public final class Boxes {
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box");
    }
}
