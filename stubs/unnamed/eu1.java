package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a merged renamed helper class: Compose's node helpers, MutableStateFlow, kotlinx's launch (N). */
public final class eu1 {
    /** Compose's requireLayoutNode for a modifier node. */
    public static TextLayoutNode c0(ModifierNode node) {
        return TextLayoutNode.of(node);
    }

    /** Adds a node's children to a node walk's stack (none are linked here). */
    public static void r(b32 stack, az1 node) {
    }

    /** Pops the next node of a walk, null when none. */
    public static az1 X(b32 stack) {
        return stack == null || stack.l == 0 ? null : (az1) stack.k(stack.l - 1);
    }

    /** MutableStateFlow(value). */
    public static gc3 i(Object value) {
        return new MutableFlow(value);
    }

    /** Compose's Float converter under this name. */
    public static final b63 q = MathUtils.q;

    /**
     * launch and async of a renamed block; a suspend lambda (a Function2) is launched (kotlinx's
     * launch, bit 1 of mask drops context), the renamed blocks carry no body here, so nothing is started.
     */
    public static Object N(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        if (!(block instanceof kotlin.jvm.functions.Function2)) return null;
        return RuntimeHelpers.launch(scope, (kotlin.coroutines.CoroutineContext) context, (kotlin.jvm.functions.Function2) block, mask);
    }

    public static Object u(CoroutineScope scope, Object context, Object block, int mask) {
        return null;
    }

    /** Color(argb). */
    public static long d(long argb) {
        return MathUtils.colorFromArgb(argb & 0xFFFFFFFFL);
    }

    /** Illuminant D50, the white point spaces are adapted to. */
    public static final jw3 e = new jw3(0.34567F, 0.3585F);
    /** The IntSize converter. */
    public static final Object x = new Object();

    /** roundToInt. */
    public static int g0(float value) {
        return Math.round(value);
    }

    /** Two composables (renamed) in a layout scope with two callbacks, rerun by ScopedAction; nothing in this build shows them, so they emit nothing. */
    public static void g(wk2 scope, rz0 first, rz0 second, UiComposer composer, int changed) {
    }

    public static void l(wk2 scope, rz0 first, rz0 second, UiComposer composer, int changed) {
    }
}
