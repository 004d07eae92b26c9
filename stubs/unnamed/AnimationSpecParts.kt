package unnamed

// Stand-ins for Compose animation types under their renamed names: the finite (spring) spec that
// vectorizes itself for a converter, one thing under three names (MotionSpec holds it; SpecBase and
// ku0 are the same interface, so a spec made under one name passes under the others), fs3 a vectorized spec, v93 the vectorized spring, xd an
// animation vector and td the one-value vector, ma1/ja1 the spec and vectorized spec a
// target-based animation (jg3) runs with.

fun interface MotionSpec {
    fun a(converter: b63): fs3
}

fun interface SpecBase : MotionSpec

fun interface ku0 : SpecBase

/** Compose's AnimationSpec under the name rd: the same interface. */
typealias rd = MotionSpec

/** A vectorized spec: the value and velocity after a play time, from a value and velocity, toward a target. */
interface fs3 {
    fun valueAt(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float {
        val h = 100_000L
        return (valueAt(playTimeNanos + h, initial, target, initialVelocity) -
            valueAt(maxOf(playTimeNanos - h, 0L), initial, target, initialVelocity)) * 1e9f /
            (playTimeNanos + h - maxOf(playTimeNanos - h, 0L))
    }
}

/** The vectorized spring (unit mass): a damped oscillator's closed-form position. */
class v93(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, visibilityThreshold: xd?) : fs3, ja1 {
    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float {
        val t = playTimeNanos / 1e9
        val x0 = (initial - target).toDouble()
        val v0 = initialVelocity.toDouble()
        val w0 = Math.sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        val x = when {
            z < 1.0 -> {
                val wd = w0 * Math.sqrt(1 - z * z)
                Math.exp(-z * w0 * t) * (x0 * Math.cos(wd * t) + (v0 + z * w0 * x0) / wd * Math.sin(wd * t))
            }
            z == 1.0 -> Math.exp(-w0 * t) * (x0 + (v0 + w0 * x0) * t)
            else -> {
                val root = Math.sqrt(z * z - 1)
                val r1 = -w0 * (z - root)
                val r2 = -w0 * (z + root)
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                (x0 - c2) * Math.exp(r1 * t) + c2 * Math.exp(r2 * t)
            }
        }
        return (target + x).toFloat()
    }
}

abstract class xd

class td(@JvmField var a: Float) : xd()

interface ma1

interface ja1

class jg3(
    spec: ja1?,
    converter: b63,
    initialValue: Any?,
    targetValue: Any?,
    initialVelocity: xd?,
)
