package unnamed;

/** Stand-in for Compose's Measurable: a child before measuring, with its parent data. */
public interface MeasurableNode {
    Object getParentData();
}
