package unnamed;

/** Stand-in for a renamed Media3 track-eligibility check bound to a selector and its parameters. */
public final class SelectionCheck {
    public SelectionCheck(SelectorCore selector, SelectionParams params) {
    }
}
