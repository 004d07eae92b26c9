package unnamed;

/** Stand-in for ComposeUiNode.Companion's members under the names DonateScreen uses. */
public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.INSTANCE;
    /**
     * Here SET_LOCALS and SET_KEY_HASH store nothing on the node, unlike Compose's setters.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY, SET_LOCALS = NodeSetter.LOCALS,
            SET_KEY_HASH = NodeSetter.KEY_HASH, SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeAction ON_APPLY = NodeAction.INSTANCE, APPLY_ON_KEY = NodeAction.INSTANCE;
    public static final NodeFactory FACTORY = NodeConstructor.INSTANCE;
    public static final NodeSetter SET_POLICY = NodeSetter.POLICY;
}
