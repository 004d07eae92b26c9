package unnamed;

/** Stand-in for Compose's MeasurePolicy under the name ComposeHelpers uses. */
public interface LayoutMeasurePolicy {
}
