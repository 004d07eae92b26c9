package unnamed;

/** Stand-in for ComposeUiNode (renamed). */
public final class j10 {
    public static final NodeCompanionHolder c = NodeCompanionHolder.COMPANION;
}
