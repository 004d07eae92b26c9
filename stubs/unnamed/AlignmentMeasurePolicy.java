package unnamed;

/** Stand-in for Compose's BoxMeasurePolicy: a box placing its children by an alignment. */
public final class AlignmentMeasurePolicy implements LayoutMeasurePolicy {
    public final PlacementAlignment alignment;
    public final boolean propagateMinConstraints;

    public AlignmentMeasurePolicy(PlacementAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
