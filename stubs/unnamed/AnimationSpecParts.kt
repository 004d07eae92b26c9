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

interface fs3

class v93(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: xd?) : fs3, ja1

abstract class xd

class td(@JvmField var a: Float) : xd()

interface ma1

interface ja1

class jg3(
    @JvmField val spec: ja1?,
    @JvmField val converter: b63,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val initialVelocity: xd?,
)
