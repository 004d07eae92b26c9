package unnamed;

/**
 * The player's progress page: the position against the song's length as m:ss and percent; a tap
 * goes back to the player page.
 */
public final class PlayerProgressKt {
    public static void ProgressBar(PlayerViewModel viewModel, long positionMs, rz0 onBack, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1153962170);
        long durationMs = ((PlaybackState2) viewModel.remotePlayer.stateFlow.getValue()).durationMs;
        UiNode node = composer.emit("Progress", ComposeHelpers.clickable(modifier == null ? ModifierCompanion.INSTANCE : modifier,
                onBack, false, 0.0F, null, null, composer, 62));
        int percent = durationMs > 0 ? (int) Math.min(100, Math.max(0, positionMs * 100 / durationMs)) : 0;
        node.text = PlayerPanelKt.clock(positionMs) + " / " + PlayerPanelKt.clock(durationMs) + " · " + percent + "%";
        composer.endRestartGroup();
    }
}
