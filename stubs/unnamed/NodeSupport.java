package unnamed;

/** Stand-in for ComposeUiNode's Companion object under this name. */
public final class NodeSupport {
    public static final NodeSupport INSTANCE = new NodeSupport();
}
