package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for Kotlin and kotlinx helpers under the renamed name the code calls, handing on to them. */
public final class MathUtils {
    private MathUtils() {
    }

    /** MutableStateFlow(value). */
    public static MutableFlow mutableStateFlow(Object value) {
        return new MutableFlow(value);
    }

    /** launch$default: a null context means none, the block runs as the coroutine's body. */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new LaunchedJob(BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block));
    }

    /** launch$default under its other renamed name. */
    public static LaunchedJob launchTask(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Kotlin's roundToInt. */
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
