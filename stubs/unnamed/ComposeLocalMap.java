package unnamed;

/** Stand-in for Compose's CompositionLocalMap under the name ComposeHelpers uses. */
public interface ComposeLocalMap {
}
