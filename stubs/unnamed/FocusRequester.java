package unnamed;

/** Stand-in for Compose's FocusRequester, the value ActionDispatcher kinds 0 and 1 hand back. */
public interface FocusRequester {
}
