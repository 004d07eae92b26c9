package unnamed;

/** Stand-in for ComposeUiNode's Constructor: the factory createNode is handed. */
public final class NodeConstructor implements NodeFactory, n20 {
    public static final NodeConstructor INSTANCE = new NodeConstructor();
}
