package unnamed;

/** Stand-in for Compose's ComposeUiNode. */
public final class ComposeUiNode {
    public static final NodeCompanionHolder Companion = NodeCompanionHolder.COMPANION;
}
