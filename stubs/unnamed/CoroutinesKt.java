package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.coroutines' file class (renamed); its name is read for stack traces. Also
 * Compose's snap-fling helpers FloatTween calls: the no-op remaining-distance callback and an
 * animation state from a value and velocity.
 */
public final class CoroutinesKt {
    /** ComposeUiNode's companion under the name the search rows read (only its class is asked for). */
    public static final Object c = NodeCompanionHolder.class;

    public static final Function1<Float, Unit> ignoreRemaining = v -> Unit.INSTANCE;

    public static TrackedValue stateOf(float value, float velocity) {
        return new TrackedValue(value, velocity);
    }

    /** kotlinx's CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx's CoroutineScope.cancel(cause). */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
