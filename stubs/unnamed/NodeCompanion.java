package unnamed;

/** Stand-in for ComposeUiNode.Companion's members under the names ComposeHelpers uses. */
public final class NodeCompanion {
    public static final NodeConstructor constructor = NodeConstructor.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY, setLocals = NodeSetter.LOCALS,
            setKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
    public static final NodeAction initBlock = NodeAction.INSTANCE;
}
