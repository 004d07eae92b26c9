package unnamed;

/** Stand-in for ComposeUiNode's Constructor (renamed). */
public interface n20 {
}
