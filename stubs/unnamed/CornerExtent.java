package unnamed;

/** Stand-in for Compose's CornerSize: a corner in pixels for a shape size and density. */
public interface CornerExtent {
    float toPx(long shapeSize, DensityScale density);
}
