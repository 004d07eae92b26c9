package unnamed;

/** Stand-in for ComposeUiNode.Companion's members under the names MusicDownloadContent uses (as i10). */
public final class ComposeNodeFactory {
    public static final NodeConstructor b = NodeConstructor.INSTANCE;
    public static final NodeSetter c = NodeSetter.MODIFIER, d = NodeSetter.LOCALS, e = NodeSetter.POLICY, f = NodeSetter.KEY_HASH;
    public static final NodeAction g = NodeAction.INSTANCE;
}
