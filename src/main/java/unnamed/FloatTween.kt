/*
 * Drives a float animation for a host. invoke and computeFloat both go through runSuspend, which
 * runs tweenStep on a shared context and then reports 0f to the callback. interpolate chooses
 * between an engine-driven decay runner and a curve runner by comparing how far the engine would
 * coast with the requested distance.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class FloatTween(val host: Host, val engine: Engine, val curve: AmplitudeEffect) : FloatAnimation {

    val context = DispatcherHolder.SHARED_CONTEXT

    override suspend fun invoke(w: FlingScope, f: Float): Float {
        return computeFloat(w, f, CoroutinesKt.ignoreRemaining)
    }

    suspend fun runSuspend(d: DragScope, f: Float, m: (Float) -> Unit): FlingResult {
        val od = withContext(context) {
            tweenStep(tween = this@FloatTween, previous = f, m = m, d = d)
        }
        // Runs only once tweenStep has returned without throwing, so 0f is the last value the
        // callback receives.
        m(0f)
        return od
    }

    suspend fun computeFloat(d: DragScope, f: Float, tz: (Float) -> Unit): Float {
        val od = runSuspend(d, f, tz)
        return if (od.offset.toFloat() == 0f) 0f else (od.state.current() as Number).toFloat()
    }

    suspend fun interpolate(d: DragScope, f: Float, f1: Float, j: FlingListener): TrackedValue {
        if (abs(f)  == 0f || abs(f1) == 0f) return CoroutinesKt.stateOf(f, f1)
        // distance the engine alone would cover from rest at velocity f1
        val n = DecayCalculator(engine.spec).targetOf(FloatVector(0f), FloatVector(f1)).value
        val strategy = when{
            // For example, f = 100 and n = 300 selects DecayRunner, while n = 40 falls through to
            // CurveRunner.
            abs(n) >= abs(f) -> DecayRunner(engine)
            else -> CurveRunner(curve)
        }
        return strategy.run(d, f, f1, j).state
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is FloatTween -> false
            other.curve != curve || other.engine != engine -> false
            else -> other.host === host
        }
    }

    /**
     * Combines the same three fields that equals compares, so tweens that are equal get the same
     * hash.
     */
    override fun hashCode(): Int = (curve.hashCode() * 31 + engine.hashCode()) * 31 + host.hashCode()

}
