package unnamed;

/** Stand-in for a ComposeUiNode setter (renamed). */
public interface ec {
}
