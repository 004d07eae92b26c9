package unnamed;

/** Stand-in for ComposeUiNode's Constructor: the factory createNode is handed. */
public final class NodeConstructor implements NodeFactory {
    public static final NodeConstructor INSTANCE = new NodeConstructor();
}
