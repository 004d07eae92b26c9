package unnamed;

/** Stand-in for Compose's Composer under its renamed name: the short member names over UiComposer's. */
public class b11 extends UiComposer {
    public final boolean O(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void R() { skipToGroupEnd(); }
    public final void W(int key) { beginReplaceGroup(key); }
    public final void p(boolean isNode) { endGroup(isNode); }
    public final void a0() { startReusableNode(); }
    public final void k(Object factory) { createNode(factory); }
    public final void k0() { useNode(); }
    public final LocalsMap l() { return currentLocals(); }
    public final Object L() { return rememberedValue(); }
    public final void h0(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changedInstance(value); }
    public final boolean h(Object value) { return changed(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }
}
