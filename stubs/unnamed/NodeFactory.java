package unnamed;

/** Stand-in for ComposeUiNode's Constructor under this name. */
public interface NodeFactory {
}
