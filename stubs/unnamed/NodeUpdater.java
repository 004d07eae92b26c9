package unnamed;

/** Stand-in for Compose's Updater: setting a node's property and running its init block. */
public final class NodeUpdater {
    public static void setValue(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer, value);
    }

    public static void applyBlock(UiComposer composer, NodeAction block) {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer, value);
    }

    public static void apply(UiComposer composer, NodeAction block) {
    }
}
