package unnamed;

/** Stand-in for Compose's BoxMeasurePolicy: a box placing its children by an alignment. */
public final class AlignmentMeasurePolicy implements LayoutMeasurePolicy {
    public AlignmentMeasurePolicy(PlacementAlignment alignment, boolean propagateMinConstraints) {
    }
}
