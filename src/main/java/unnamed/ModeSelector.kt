package unnamed

import kotlinx.coroutines.launch

/**
 * The pinch gesture while the app is shown: an effect keyed on the settings' pinch action starts
 * the sensor listener (EditActionContinuation kind 10) and stops it when the action changes or the
 * composition leaves. A detected pinch runs the action on the player.
 */
object ModeSelector {
    @JvmStatic
    fun modeSelector(viewModel: PlayerViewModel, mode: DisplayMode, composer: Any?, changed: Int) {
        val c = composer as UiComposer
        c.startRestartGroup(-1409011370)
        var action = c.rememberedValue()
        if (action !is StateCell) {
            // Play/pause, next and previous are the player's action codes 8, 9 and 10.
            action = States.mutableOf(tz0 { m -> PlaybackActionHandler(viewModel, (7 + (m as DisplayMode).ordinal).toByte()).get() })
            c.updateRememberedValue(action)
        }
        val state = action as StateCell
        Effects.disposableEffect(mode, ValueCallback { scope -> EditActionContinuation(mode, viewModel.context, state, 10.toByte()).a(scope) }, c)
        c.endRestartGroup().updateBlock = DispatchLambda(viewModel, mode, 12.toByte())
    }

    /** The settings' pinch action as a state the composition reads, following the settings. */
    @JvmStatic
    fun pinchMode(viewModel: PlayerViewModel, composer: UiComposer): DisplayMode {
        var state = composer.rememberedValue()
        if (state !is SnapshotState) {
            val s = SnapshotState(viewModel.settings.value.pinchGestureMode)
            viewModel.scope.launch { viewModel.settings.collect { s.value = it.pinchGestureMode } }
            state = s
            composer.updateRememberedValue(s)
        }
        return (state as StateCell).getValue() as DisplayMode
    }
}
