package unnamed;

import kotlin.Unit;

/** Stand-in for a merged renamed helper class: Compose's animateContentSize (g) and invalidateDraw (z), and coroutineScope (n). */
public final class bz3 {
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
}
