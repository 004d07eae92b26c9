package unnamed;

/** Stand-in for Wear Compose's ScalingLazyListState: the state a screen's list and its items are tied to. */
public final class NavState {
}
