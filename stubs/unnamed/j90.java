package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for kotlinx.serialization's internal helpers (renamed): e builds an inline descriptor; A is Compose's rememberCoroutineScope. */
public final class j90 {
    private j90() {
    }

    public static InlineDescriptor e(KSerializer primitive, String name) {
        return Descriptors.inlinePrimitive(primitive, name);
    }

    /** Compose's rememberCoroutineScope: a scope for the composition's jobs, run on the main looper. */
    public static i60 A(UiComposer composer) {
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
}
