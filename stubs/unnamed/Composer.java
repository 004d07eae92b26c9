package unnamed;

/**
 * Stand-in for Compose's Composer: the class a composition runs with. Over UiComposer it adds the
 * short member names the compiled callers use (O is shouldExecute, R skipToGroupEnd, ...).
 */
public class Composer extends UiComposer {
    public final LocalsMap getCurrentCompositionLocalMap() { return currentLocals(); }
    public final void skip() { skipToGroupEnd(); }
    public final boolean O(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void R() { skipToGroupEnd(); }
    public final void W(int key) { beginReplaceGroup(key); }
    public final void p(boolean isNode) { endGroup(isNode); }
    public final void a0() { startReusableNode(); }
    public final void k(Object factory) { createNode(factory); }
    public final void k0() { useNode(); }
    public final CompositionLocalMap l() { return currentLocals(); }
    public final Object L() { return rememberedValue(); }
    public final void h0(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changedInstance(value); }
    public final boolean h(Object value) { return changed(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }

    // The members SongListUtils' composables and providers call (restart groups, locals, provider state).
    /** The providers' pushed flags; the never-reusing composer only pushes and pops them. */
    public final IntStack x = new IntStack();
    public boolean J, w, y;
    public Object K;
    public int l;
    /** The slot reader of a reusing pass: never read, as every pass inserts. */
    public final SlotReader G = new SlotReader();
    public final void Y(int key) { startRestartGroup(key); }
    public final RecomposeScope r() { endRestartGroup(); return new RecomposeScope(); }
    public final Object j(Object key) { return key instanceof LocalKey ? consume((LocalKey) key) : null; }
    public final void U(int key, Object dataKey) { startGroup(key); }
    public final void S(int key, int kind, Object dataKey, Object data) { startGroup(key); }
    public final boolean A() { return false; }
    public final void J(CompositionLocalMap locals) { }
    public final CompositionLocalMap g0(CompositionLocalMap parent, Object scope) { return scope instanceof CompositionLocalMap ? (CompositionLocalMap) scope : parent; }
    public final boolean e(long value) { return changed((Object) value); }
    public final boolean c(float value) { return changed((Object) value); }

    public static final class IntStack {
        private final java.util.ArrayDeque<Integer> items = new java.util.ArrayDeque<>();
        public void c(int value) { items.push(value); }
        public int b() { return items.isEmpty() ? 0 : items.pop(); }
    }

    public static final class SlotReader {
        public int g, b;
        public Object b(int group, int index) { return null; }
        public Object h(int group, int index) { return null; }
        public int s() { return 0; }
    }
}
