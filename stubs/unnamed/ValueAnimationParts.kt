// Stand-ins for the Compose text-field scroll helpers AnimateValueContinuation calls: the
// controller that scrolls and waits for the next change, and the frame and update callbacks.
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

interface FlingController {
    fun applyDelta(scope: FlingScope, delta: Float)

    /** Waits up to timeoutMillis for the target to change; true asks for another round. */
    suspend fun awaitChange(
        state: Ref.ObjectRef<FlingState>,
        current: Ref.FloatRef,
        spec: ScrollFlingController,
        animatable: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
        timeoutMillis: Long,
    ): Boolean
}

/** Called when the target moves during an animation (kind 5): asks for another round. */
class FlingUpdateCallback(
    controller: FlingController,
    state: Ref.ObjectRef<FlingState>,
    current: Ref.FloatRef,
    spec: ScrollFlingController,
    @JvmField val repeat: Ref.BooleanRef,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        repeat.element = true
    }
}

/** Each frame scrolls by the change since the last frame (kind 5). */
class AnimationStepHandler(
    @JvmField val last: Ref.FloatRef,
    @JvmField val controller: FlingController,
    @JvmField val scope: FlingScope,
    onUpdate: FlingUpdateCallback,
    kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        controller.applyDelta(scope, frame.value - last.element)
        last.element = frame.value
    }
}
