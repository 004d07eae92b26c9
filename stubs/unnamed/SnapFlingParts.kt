package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

// Stand-ins for the parts of Compose's SnapFlingBehavior that FloatTween runs: the fling behaviour
// (FloatAnimation, FlingHandler), the scroll scope (FlingScope, DragScope: ScrollTarget), the snap layout (Host:
// approach and snap offsets), the exponential decay spec (Engine, DecayCalculator, FloatVector),
// the animation state and result (TrackedValue, FlingResult) and the two approach runners
// (DecayRunner decays, CurveRunner springs). Frames are 16 ms, run back to back as PerformBlock's.

typealias FlingScope = ScrollTarget
typealias DragScope = ScrollTarget
typealias FlingListener = (Float) -> Unit
typealias FlingHandler = FloatAnimation

/** Compose's FlingBehavior: flings from the velocity, gives the velocity left. */
interface FloatAnimation {
    suspend operator fun invoke(w: FlingScope, f: Float): Float
}

/** Compose's SnapLayoutInfoProvider: the offset to approach for a velocity, then the snap offset. */
interface Host {
    fun approachOffset(velocity: Float): Float
    fun snapOffset(velocity: Float): Float
}

/** exponentialDecay: spec is the friction multiplier. */
class Engine(@JvmField val spec: Float)

class FloatVector(@JvmField val value: Float)

/** Compose's AnimationState: value and velocity. */
class TrackedValue(@JvmField val value: Float, @JvmField val velocity: Float) {
    fun current(): Float = value
}

/** Compose's AnimationResult: the offset not covered and the state the animation ended in. */
class FlingResult(@JvmField val offset: Float, @JvmField val state: TrackedValue)

private const val FRAME = 0.016f

/** The decay's end: where the value comes to rest from the velocity (friction 4.2 x multiplier). */
class DecayCalculator(friction: Float) {
    private val friction = -4.2f * maxOf(friction, 0.0001f)

    fun targetOf(initial: FloatVector, velocity: FloatVector): FloatVector =
        FloatVector(initial.value - velocity.value / friction)
}

/** Compose's ApproachAnimation: the two runners FloatTween chooses between. */
interface ApproachAnimation {
    fun run(d: DragScope, distance: Float, velocity: Float, j: FlingListener): FlingResult
}

/** Decays from the velocity, scrolling at most the distance; j gets each delta consumed. */
class DecayRunner(private val engine: Engine) : ApproachAnimation {
    override fun run(d: DragScope, distance: Float, velocity: Float, j: FlingListener): FlingResult {
        val decay = exp(-4.2f * maxOf(engine.spec, 0.0001f) * FRAME)
        var v = velocity
        var travelled = 0f
        while (abs(v) > 1f && abs(travelled) < abs(distance)) {
            var delta = v * FRAME
            if (abs(travelled + delta) > abs(distance)) delta = distance - travelled
            val consumed = d.scrollBy(delta)
            travelled += consumed
            j(consumed)
            if (abs(delta - consumed) > 0.5f) break
            v *= decay
        }
        return FlingResult(distance - travelled, TrackedValue(travelled, v))
    }
}

/** Springs from 0 to the distance (curve: damping ratio and stiffness); j gets each delta consumed. */
class CurveRunner(private val curve: AmplitudeEffect) : ApproachAnimation {
    override fun run(d: DragScope, distance: Float, velocity: Float, j: FlingListener): FlingResult {
        val stiffness = curve.frequency
        val damping = 2f * curve.amplitude * sqrt(stiffness)
        var v = velocity
        var x = 0f
        var frames = 0
        while ((abs(distance - x) > 0.5f || abs(v) > 1f) && frames++ < 600) {
            v += (stiffness * (distance - x) - damping * v) * FRAME
            val delta = v * FRAME
            val consumed = d.scrollBy(delta)
            x += consumed
            j(consumed)
            if (abs(delta - consumed) > 0.5f) break
        }
        return FlingResult(distance - x, TrackedValue(x, v))
    }
}

/**
 * The snap fling: approaches the host's offset for the velocity (decay or spring, as the tween
 * chooses), then springs the snap offset left; m gets the distance remaining after each step.
 */
suspend fun tweenStep(tween: FloatTween, previous: Float, m: (Float) -> Unit, d: DragScope): FlingResult {
    var remaining = tween.host.approachOffset(previous)
    m(remaining)
    val approach = tween.interpolate(d, remaining, previous) { remaining -= it; m(remaining) }
    remaining = tween.host.snapOffset(approach.velocity)
    m(remaining)
    return CurveRunner(tween.curve).run(d, remaining, approach.velocity) { remaining -= it; m(remaining) }
}
