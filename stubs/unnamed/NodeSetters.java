package unnamed;

/** Stand-in for ComposeUiNode.Companion's members under the names MusicPageContent uses. */
public final class NodeSetters {
    public static final NodeConstructor factory = NodeConstructor.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY, setLocalMap = NodeSetter.LOCALS,
            setKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
    public static final NodeAction keyHashCheck = NodeAction.INSTANCE;
}
