package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for Kotlin and kotlinx helpers under the renamed name the code calls, handing on to them;
 * Compose colour packing and modifier helpers, and the app's options dialog.
 */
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

    /** CoroutineContext.plus. */
    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** CoroutineContext.plus, minusKey and get under the renamed context names (an element's key is MotionScaleKey). */
    public static ScopeContext plus(ScopeContext a, ScopeContext b) {
        return new RealContext(RealContext.kotlinOf(a).plus(RealContext.kotlinOf(b)));
    }

    public static ScopeContext minusKey(ScopeContext element, ContextKey key) {
        return element instanceof MotionScale && key == MotionScaleKey.INSTANCE ? new RealContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : element;
    }

    public static ContextItem get(ScopeContext element, ContextKey key) {
        return element instanceof MotionScale && key == MotionScaleKey.INSTANCE ? (ContextItem) element : null;
    }

    /** Kotlin's coerceIn for a float. */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** A Compose sRGB colour value: the ARGB word in the high 32 bits. */
    public static long colorFromArgb(long argb) {
        return argb << 32;
    }

    public static Modifier materialize(UiComposer composer, Modifier m) {
        return m;
    }

    /** materialize under the name the search rows call. */
    public static Modifier S(UiComposer composer, Modifier m) {
        return materialize(composer, m);
    }

    /** Compose's lerp of two colours: each ARGB channel moves by the fraction. */
    public static long P(long start, long stop, float fraction) {
        long argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (int) (start >>> (32 + shift)) & 0xFF, b = (int) (stop >>> (32 + shift)) & 0xFF;
            argb |= (long) (Math.round(a + (b - a) * fraction) & 0xFF) << shift;
        }
        return colorFromArgb(argb);
    }

    /** The options dialog: a list in the given modifier whose items content adds (callback is kept for the rerun). */
    public static void optionsDialog(tz0 content, Modifier modifier, tz0 callback, Composer composer, int changed) {
        composer.startRestartGroup(-1172212707);
        ListUi.lazyColumn(modifier, NavStates.remember(composer), new ListPadding(Dimens.listTopPadding(), Dimens.listBottomPadding()), null,
                content::a, composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new OptionsDialogContent(content, modifier, callback, changed);
    }

    /** A Compose colour from an ARGB int. */
    public static long colorFromInt(int argb) {
        return colorFromArgb(argb & 0xFFFFFFFFL);
    }

    /** Compose's Float converter (Float.VectorConverter): a float to a one-value vector and back. */
    public static final b63 q = new b63((tz0) v -> new td((Float) v), (tz0) v -> ((td) v).a, (byte) 0);
    /** The same converter under the names the animation helpers use. */
    public static final b63 FLOAT_CONVERTER = q, VECTOR_CONVERTER = q;

    /** The owner (the Compose view) a focus node is attached to. */
    public static Object ownerOf(FocusNode node) {
        return node.owner;
    }

    /** A focus node's bounds in the root. */
    public static FocusRect boundsOf(FocusNode node) {
        return node.boundsInRoot(null);
    }

    /** Compose's requireLayoutNode for a modifier node: its layout info. */
    public static NodeInfo requireNodeInfo(ModifierNode node) {
        return NodeInfo.of(node, null);
    }
}
