package unnamed;

/** Stand-in for ComposeUiNode's key-hash check under this name. */
public interface NodeCheck {
}
