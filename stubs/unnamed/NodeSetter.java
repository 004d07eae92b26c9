package unnamed;

/**
 * Stand-in for the node setters of Compose's ComposeUiNode (set measure policy, locals, key hash,
 * modifier), one class under each setter name: apply writes the value into the current node.
 */
public final class NodeSetter implements Setter {
    public static final NodeSetter POLICY = new NodeSetter(0), LOCALS = new NodeSetter(1), KEY_HASH = new NodeSetter(2),
            MODIFIER = new NodeSetter(3), EMPTY = new NodeSetter(4);
    final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiComposer composer, Object value) {
        if (kind == 0) composer.node.policy = value;
        else if (kind == 3) composer.node.modifier = value;
    }
}
