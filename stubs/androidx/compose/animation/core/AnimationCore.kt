// Stand-in for Compose animation-core's AnimationState, tween, LinearEasing and animateTo: values
// step in 16 ms frames along the easing, calling the frame block after each.
package androidx.compose.animation.core

import kotlinx.coroutines.delay

fun interface Easing {
    fun transform(fraction: Float): Float
}

@JvmField val LinearEasing: Easing = Easing { it }

class TweenSpec<T>(@JvmField val durationMillis: Int, @JvmField val easing: Easing)

fun <T> tween(durationMillis: Int = 300, easing: Easing = LinearEasing): TweenSpec<T> = TweenSpec(durationMillis, easing)

class AnimationVector1D

class AnimationState<T, V>(value: T) {
    var value: T = value
        internal set
}

/** What a frame block sees: the value of this frame. */
class AnimationScope<T, V>(@JvmField val value: T)

fun AnimationState<Float, AnimationVector1D>.copy(value: Float = this.value): AnimationState<Float, AnimationVector1D> =
    AnimationState(value)

suspend fun AnimationState<Float, AnimationVector1D>.animateTo(
    targetValue: Float,
    animationSpec: TweenSpec<Float>,
    sequentialAnimation: Boolean = false,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit = {},
) {
    val start = value
    val frames = maxOf(1, animationSpec.durationMillis / 16)
    for (frame in 1..frames) {
        if (frame > 1) delay(16)
        value = start + (targetValue - start) * animationSpec.easing.transform(frame.toFloat() / frames)
        AnimationScope<Float, AnimationVector1D>(value).block()
    }
}
