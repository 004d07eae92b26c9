package unnamed;

/** Stand-in for Compose's Composer under the name the item bodies use: its check and skip under their names. */
public class ComposerHandle extends b11 {
    public final boolean shouldRender(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void skip() { skipToGroupEnd(); }
}
