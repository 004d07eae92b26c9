package unnamed;

/** Stand-in for Wear Compose's scaling-list item transform defaults (kept for the tree only). */
public final class TransformSpec {
}
