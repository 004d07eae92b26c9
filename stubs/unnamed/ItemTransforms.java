package unnamed;

/** Stand-in for Wear Compose's scaling-list transform defaults. */
public final class ItemTransforms {
    public static final TransformSpec DEFAULT = new TransformSpec();
}
