package unnamed;

/** Stand-in for ComposeUiNode's key-hash check: nothing to do here, since every pass builds fresh nodes. */
public final class NodeAction implements NodeCheck, o6 {
    public static final NodeAction INSTANCE = new NodeAction();
}
