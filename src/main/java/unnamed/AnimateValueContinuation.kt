/*
 * Moves an animation state toward a target in current that can keep changing. A gap of at least
 * threshold is closed by one threshold-sized step applied through the controller, with the rest
 * animated by a linear tween. A smaller gap, or snap mode, is applied in one call. The loop goes
 * on while repeat is set, either by FlingUpdateCallback during the animation or by awaitChange.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Moves [animatable] towards [current] in steps of at most [threshold], animating each step,
 * and repeats while [controller] reports a change.
 */
class AnimateValueContinuation(
    private val current: Ref.FloatRef,
    private val animatable: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val stateRef: Ref.ObjectRef<FlingState>,
    private val threshold: Float,
    private val controller: FlingController,
    private val divisor: Float,
    private val spec: ScrollFlingController,
) : suspend (FlingScope) -> Unit {

    override suspend fun invoke(scope: FlingScope) {
        val repeat = Ref.BooleanRef()
        repeat.element = true
        while (repeat.element) {
            repeat.element = false
            val diff = current.element - animatable.element.value
            if (!stateRef.element.snapImmediately && !(abs(diff) < threshold)) {
                // With diff -25 and threshold 10 the step is -10, so the state is shifted by -10
                // and the remaining -15 is animated.
                val step = sign(diff) * threshold
                controller.applyDelta(scope, step)
                val previous = animatable.element
                val next = previous.copy(value = previous.value + step)
                animatable.element = next
                // The duration is the remaining gap over divisor, rounded and capped at 100 ms.
                // For example, a gap of 15 with divisor 0.1 gives 150, which is capped to 100.
                var duration = (abs(current.element - next.value) / divisor).roundToInt()
                if (duration > 100) {
                    duration = 100
                }
                val state = animatable.element
                val target = current.element
                val onUpdate = FlingUpdateCallback(controller, stateRef, current, spec, repeat, 5)
                val lastValue = Ref.FloatRef()
                lastValue.element = state.value
                state.animateTo(
                    target,
                    tween(durationMillis = duration, easing = LinearEasing),
                    sequentialAnimation = true,
                    AnimationStepHandler(lastValue, controller, scope, onUpdate, 5)
                )
                // The update callback may already have set repeat during the animation. Only when
                // it has not does this wait, for 50 ms minus the time spent animating.
                if (!repeat.element) {
                    repeat.element = controller.awaitChange(stateRef, current, spec, animatable, 50L - duration)
                }
                continue
            }
            // Small distance or immediate mode: apply the whole difference at once
            controller.applyDelta(scope, diff)
            repeat.element = controller.awaitChange(stateRef, current, spec, animatable, 50L)
        }
    }
}
