package unnamed;

/** Stand-in for Compose's Composer under the name the item bodies use: its skip under its name (shouldRender is UiComposer's). */
public class ComposerHandle extends b11 {
    public final void skip() { skipToGroupEnd(); }
}
