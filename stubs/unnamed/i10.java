package unnamed;

/** Stand-in for ComposeUiNode.Companion's members (renamed): b constructor, c modifier, d locals, e policy, f key hash, g check. */
public final class i10 {
    public static final NodeConstructor b = NodeConstructor.INSTANCE;
    public static final NodeSetter c = NodeSetter.MODIFIER, d = NodeSetter.LOCALS, e = NodeSetter.POLICY, f = NodeSetter.KEY_HASH;
    public static final NodeAction g = NodeAction.INSTANCE;
}
