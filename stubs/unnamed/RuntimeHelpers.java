package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for library helpers (merged class); launch hands on to kotlinx.coroutines; Compose's materializeModifier. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** launch with its defaults: bit 1 of mask drops context, bit 2 the start mode. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Media3's Assertions.checkArgument. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** Compose's materializeModifier: the chain as is, since no element here is composed. */
    public static Modifier materializeModifier(UiComposer composer, Modifier m) {
        return m;
    }

    /** Compose's mutableStateOf. */
    public static MutableValueState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** Compose's rememberUpdatedState: the remembered state, set to the latest value on each pass. */
    public static MutableValueState rememberUpdated(Object value, UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new SnapshotState(value);
            composer.updateRememberedValue(slot);
        }
        MutableValueState state = (MutableValueState) slot;
        state.setValue(value);
        return state;
    }
}
