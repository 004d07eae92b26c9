package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.PI
import kotlinx.coroutines.launch

// 按帧时间推进 phase：每累计至少 1/24 秒，phase 增加 0.3 × 累计秒数（取模 1）。
private suspend fun runProgressLoop(
    active: Boolean,
    reduceMotion: Boolean,
    phase: MutableFloatState,
) {
    // phase is left untouched when inactive or when motion is reduced.
    if (!active || reduceMotion) return
    var lastFrameNanos = jr3.r(coroutineContext).a { it }
    var accumulatedSeconds = 0f
    while (true) {
        val frameNanos = jr3.r(coroutineContext).a { it }
        accumulatedSeconds += (frameNanos - lastFrameNanos) / 1E9f
        // For example, 0.05 s accumulated with phase 0.99 gives (0.015 + 0.99) % 1 = 0.005.
        if (!(accumulatedSeconds < 0.041666668f)) {
            phase.write((accumulatedSeconds * 0.3f + phase.read()) % 1.0f)
            accumulatedSeconds = 0f
        }
        lastFrameNanos = frameNanos
    }
}

/**
 * The progress page's wave and track (ArcIndicatorDrawer): the wave moves on while [active] (the
 * phase runProgressLoop advances, a share of one wave period), the track ends at [progress].
 */
fun progressWave(progress: Float, active: Boolean, composer: UiComposer) {
    val phase = composer.rememberedValue() as? MutableFloatState ?: MutableFloatState(0f).also { composer.updateRememberedValue(it) }
    val paintCache = composer.rememberedValue() as? PaintCache ?: PaintCache().also { composer.updateRememberedValue(it) }
    Effects.disposableEffect(active, { _ ->
        val job = j90.A(composer).launch { runProgressLoop(active, false, phase) }
        val dispose: () -> Any? = { job.cancel() }
        dispose
    }, composer)
    val wavePhase = TrackColorSpec { phase.read() * 2f * PI.toFloat() }
    ep.a(jl.FILL_MAX_SIZE, ArcIndicatorDrawer(DeviceProfile.isRound, progress, wavePhase, paintCache), composer, 0)
}
