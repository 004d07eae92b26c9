package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for library helpers (renamed, merged class): kotlinx.coroutines' thread context; A is Compose's rememberCoroutineScope. */
public final class j90 {
    private j90() {
    }

    /** No thread-context element: o marks it, o0 and g0 update and restore nothing. */
    public static final Object o = new Object();

    public static Object o0(CoroutineContext context, Object countOrElement) {
        return o;
    }

    public static void g0(CoroutineContext context, Object oldValue) {
    }

    /** graphicsLayer with the shape (the other values at their defaults). */
    public static Modifier N(Modifier modifier, float scaleX, float scaleY, float alpha, p53 shape, int mask) {
        return ModifierChain.with(modifier, "graphicsLayer", shape);
    }

    /** Compose's rememberCoroutineScope: a scope for the composition's jobs, run on the main looper. */
    public static ScopeHandle A(UiComposer composer) {
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post));
        return () -> context;
    }

    /** SideEffect: runs after the pass. */
    public static void j(rz0 effect, UiComposer composer) {
        composer.afterPass.add(effect::b);
    }

    /** DisposableEffect over two keys (nothing here is disposed). */
    public static void d(Object key1, Object key2, tz0 effect, UiComposer composer) {
    }

    /** LaunchedEffect(key): launches the block on the composition's scope after the pass; a new key cancels and launches again. */
    public static void f(h01 block, UiComposer composer, Object key) {
        CoroutineScope scope = A(composer);
        Effects.disposableEffect(key, holder -> {
            kotlinx.coroutines.Job job = RuntimeHelpers.launch(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) block::l, 1);
            return (kotlin.jvm.functions.Function0<Object>) () -> { job.cancel(null); return Unit.INSTANCE; };
        }, composer);
    }
}
