package unnamed;

/** Stand-in for ComposeUiNode's Constructor (renamed). */
public interface n20 {
    /** The subcompose node's constructor. */
    NodeConstructor v = NodeConstructor.INSTANCE;
}
