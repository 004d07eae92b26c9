package unnamed;

/** Stand-in for Compose's Brush: what a shape is filled with. */
public interface Brush {
}
