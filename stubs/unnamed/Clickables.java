package unnamed;

/** Stand-in for Compose's clickable and node-setter helpers under the name the search rows call: ComposeHelpers' c, s and p. */
public final class Clickables extends ComposeHelpers {
    private Clickables() {
    }
}
