package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's padding modifiers (renamed): I symmetric, J per edge, each with its defaults mask. */
public final class bz3 {
    public static Modifier I(Modifier m, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetricMasked(m, horizontal, vertical, mask);
    }

    public static Modifier J(Modifier m, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdgesMasked(m, start, top, end, bottom, mask);
    }

    /** animateContentSize(spec). */
    public static Modifier g(Object spec) {
        return ModifierChain.with(ModifierCompanion.INSTANCE, "animateContentSize", spec);
    }

    /** Compose's invalidateDraw: nothing is drawn here. */
    public static void z(ModifierNode node) {
    }

    /** coroutineScope of a renamed gesture body: nothing dispatches pointer events here. */
    public static Object n(Object block, z40 c) {
        return Unit.INSTANCE;
    }

    /** coroutineScope: runs the suspend block (a Function2 of scope and continuation) in a child scope. */
    public static Object n(Object block, kotlin.coroutines.Continuation c) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, c);
    }

    /** padding(horizontal, vertical). */
    public static Modifier H(Modifier m, float horizontal, float vertical) {
        return Paddings.paddingSymmetricMasked(m, horizontal, vertical, 0);
    }
}
