package unnamed;

/**
 * The player's progress page: the position against the song's length as m:ss and percent (a tap
 * goes back to the player page), the moving wave and the position's track, then the song's lyrics,
 * the line at the position marked current; while they load, or when there are none, one line
 * saying so.
 */
public final class PlayerProgressKt {
    public static void ProgressBar(PlayerViewModel viewModel, long positionMs, rz0 onBack, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1153962170);
        long durationMs = ((PlaybackState2) viewModel.remotePlayer.stateFlow.getValue()).durationMs;
        LyricsState lyrics = (LyricsState) AppContent.collected(composer, viewModel.lyrics, viewModel.lyrics.getValue());
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        UiNode node = composer.emit("Progress", ComposeHelpers.clickable(modifier == null ? ModifierCompanion.INSTANCE : modifier,
                onBack, false, 0.0F, null, null, composer, 62));
        int percent = durationMs > 0 ? (int) Math.min(100, Math.max(0, positionMs * 100 / durationMs)) : 0;
        node.text = PlayerPanelKt.clock(positionMs) + " / " + PlayerPanelKt.clock(durationMs) + " · " + percent + "%";
        // The wave, moving while the song plays, and the track filled to the position's share.
        boolean playing = ((PlaybackState2) viewModel.remotePlayer.stateFlow.getValue()).isPlaying;
        ProgressLoopContinuationKt.progressWave(durationMs > 0 ? (float) positionMs / durationMs : 0.0F, playing, composer);
        if (lyrics.loading || lyrics.lines.isEmpty()) {
            Texts.text(lyrics.loading ? "歌词加载中…" : "暂无歌词", null, ThemeColors.muted, Units.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 0, 0, 0);
        }
        // The current line is the last one that has started by the position.
        int current = -1;
        for (int i = 0; i < lyrics.lines.size() && lyrics.lines.get(i).timeMs <= positionMs; i++) current = i;
        for (int i = 0; i < lyrics.lines.size(); i++) {
            Dimension.LyricRow(lyrics.lines.get(i), i == current, ModifierCompanion.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
