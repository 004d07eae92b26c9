package unnamed

// Stands in for Compose's enter/exit transitions (renamed) that SwitchMapper's nav transitions
// (kind 14) build: tween specs, the fade, slide and scale parts, their sum (then) and the pair
// AnimatedContent takes. Plain values: nothing animates here.

/** Compose's CubicBezierEasing. */
class EasingCurve(a: Float, b: Float, c: Float, d: Float)

/** Compose's TweenSpec: duration, delay and easing. */
class TimedSpec(durationMillis: Int, delayMillis: Int, easing: EasingCurve)

object Specs {
    /** FastOutSlowInEasing, tween's default easing. */
    @JvmField val FAST_OUT_SLOW_IN = EasingCurve(0.4f, 0.0f, 0.2f, 1.0f)

    /** tween with its default arguments (mask bit 2: no delay; bit 4: the default easing). */
    @JvmStatic fun make(durationMillis: Int, mask: Int, easing: EasingCurve?): TimedSpec =
        TimedSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) FAST_OUT_SLOW_IN else easing)

    /** spring(): mask bit 1 takes the default damping ratio (1), bit 2 the default stiffness (1500), bit 4 no visibility threshold. */
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AmplitudeEffect =
        AmplitudeEffect(if (mask and 1 != 0) 1.0f else dampingRatio, if (mask and 2 != 0) 1500.0f else stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}

/** Compose's Fade and Scale parts: the start (or end) alpha or scale and its spec. */
class ValueSpec(value: Float, spec: TimedSpec)

/** Compose's Slide: the offset function (on the packed full size) and its spec. */
class TimedAction(slideOffset: Any?, spec: TimedSpec)

/** Compose's TransitionData: fade, slide, size change and scale. */
class Motion(
    @JvmField val fade: ValueSpec?,
    @JvmField val slide: TimedAction?,
    @JvmField val changeSize: Any?,
    @JvmField val scale: ValueSpec?,
    effects: Any?,
    mask: Int,
) {
    /** The parts of other, else these (EnterTransition.plus). */
    fun plus(o: Motion) = Motion(o.fade ?: fade, o.slide ?: slide, o.changeSize ?: changeSize, o.scale ?: scale, null, 0)
}

/** Compose's EnterTransition. */
class Transition(@JvmField val data: Motion) {
    fun then(other: Transition) = Transition(data.plus(other.data))
}

/** Compose's ExitTransition. */
class Exit(@JvmField val data: Motion) {
    fun then(other: Exit) = Exit(data.plus(other.data))
}

/** Compose's ContentTransform: what the entering and the leaving content do. */
class ContentTransform(enter: Transition, exit: Exit)

/** Compose's AnimatedContentTransitionScope: source is the state being left. */
interface Config<S> {
    fun source(): S
}

object Fades {
    /** Read and left unused by its one caller. */
    @JvmField val DEFAULT_HANDLE: DocumentHandle? = null

    /** fadeIn from alpha 0 (mask 2: the default initial alpha). */
    @JvmStatic fun fadeIn(spec: TimedSpec, mask: Int) = Transition(Motion(ValueSpec(0f, spec), null, null, null, null, 0))

    /** fadeOut to alpha 0. */
    @JvmStatic fun fadeOut(spec: TimedSpec, mask: Int) = Exit(Motion(ValueSpec(0f, spec), null, null, null, null, 0))

    /** scaleIn from initialScale. */
    @JvmStatic fun scale(spec: TimedSpec, initialScale: Float) = Transition(Motion(null, null, null, ValueSpec(initialScale, spec), null, 0))
}

/** The slide-out offset lambda (kind 13): the target x offset for the full width, as a packed IntOffset. */
class ActionWrapper(@JvmField val targetOffsetX: Func1, kind: Byte) : Func1 {
    override fun invoke(p1: Any?): Any? = (((targetOffsetX((p1 as Long shr 32).toInt()) as Int).toLong()) shl 32)
}
