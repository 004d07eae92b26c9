package unnamed;

/** Stand-in for ComposeUiNode's Constructor. */
public interface NodeFactory {
}
