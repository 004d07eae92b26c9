package unnamed;

/** Stand-in for Compose's Placeable: a measured child's size. */
public class MeasuredNode {
    public int width, height;
}
