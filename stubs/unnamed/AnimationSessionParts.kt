@file:Suppress("UNUSED_PARAMETER")

package unnamed

// Stands in for the Compose animation pieces SearchSessionRunner (Animatable's runAnimation body)
// uses: the animation state, the converter's toVector, the spec, the frame driver and its end
// reason. No frame clock here: a session lands on its target in one frame.

/** AnimationState: converter, value state, vector, last frame time, running. */
class AnimationValues(@JvmField val converter: Any?, initial: Any?) {
    @JvmField val valueState = ValueState(initial)
    @JvmField var vector: Any? = null
    @JvmField var lastFrameTime = Long.MIN_VALUE
    @JvmField var running = false
}

/** TwoWayConverter.convertToVector: a b63 converter's k, or the value itself. */
@Suppress("UNCHECKED_CAST")
fun Any?.toVector(value: Any?): Any? = ((this as? b63)?.k as? (Any?) -> Any?)?.invoke(value) ?: value

/** The animation (spec) a session runs towards targetValue. */
class SessionSpec(@JvmField val targetValue: Any?)

object StateVectors { @JvmStatic fun copy(vector: Any?): Any? = vector }

class BooleanBox { @JvmField var value = false }

enum class EndReason { BoundReached, Finished }

class PageResult(endState: SessionState, endReason: EndReason)

/** One frame of a session: the owner takes the target value, then the block runs on the owner. */
class SessionFrameCallback(
    @JvmField val owner: PageRepository, snapshot: SessionState,
    @JvmField val block: (PageRepository) -> Unit, bounds: BooleanBox, kind: Byte,
) {
    fun frame(spec: SessionSpec) {
        owner.state.valueState.setValue(spec.targetValue)
        owner.pageHolder.current.value = spec.targetValue
        block(owner)
    }
}

/** animate() for a session: one frame at the target. */
fun ValueDriver.drive(snapshot: SessionState, spec: SessionSpec, timeoutMillis: Long, frame: SessionFrameCallback) = frame.frame(spec)
