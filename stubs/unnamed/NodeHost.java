package unnamed;

/** Stand-in for ComposeUiNode under the name DonateScreen uses. */
public final class NodeHost {
    public static final NodeCompanionHolder COMPANION = NodeCompanionHolder.COMPANION;
}
