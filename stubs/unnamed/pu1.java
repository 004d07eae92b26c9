package unnamed;

/** Stand-in for Compose's box MeasurePolicy (renamed). */
public interface pu1 {
}
