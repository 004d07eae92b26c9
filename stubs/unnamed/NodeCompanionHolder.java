package unnamed;

/** Stand-in for ComposeUiNode's Companion object. */
public final class NodeCompanionHolder {
    public static final NodeCompanionHolder COMPANION = new NodeCompanionHolder();
}
