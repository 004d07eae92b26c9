package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Locale;

/**
 * The player page: back (to the screen it was opened from), the cover, the song's title and artist
 * (or the title being resolved), position and length, the error text when playback failed, previous /
 * play-pause / next, ten seconds back or ahead, the volume button and the play mode, favourite,
 * download; the position row opens the progress page. Behind it, the position along the page's edge.
 */
public final class PlayerPanelKt {
    /** The edge ring's stroke, its inset beyond half the stroke, and the dot at its end. */
    private static final State RING_STROKE = new SnapshotState(new Dp(4.0F)), RING_GAP = new SnapshotState(2.0F),
            RING_DOT = new SnapshotState(new Dp(4.0F));

    public static void PlayerPanel(WatchSong song, Object cover, boolean isPlaying, boolean isBuffering, long positionMs, long durationMs,
            String resolvingTitle, String error, int page, tz0 onSeek, rz0 onToggle, rz0 onNext, rz0 onPrevious, tz0 onVolume,
            tz0 onDownload, rz0 onShowVolume, rz0 onOpenProgress, boolean favorite, rz0 onFavorite, boolean shown, rz0 onBack,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1869412336);
        // Behind the page, the position as a share of the song along its edge: a ring on a round
        // screen, an outline on a square one, dimmer while paused (CircularProgressPainter).
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Boxes.measurePolicy(Alignments.BOX_CONTENT, false));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, jl.FILL_MAX_SIZE);
        float progress = durationMs > 0 ? (float) positionMs / durationMs : 0.0F;
        ep.a(jl.FILL_MAX_SIZE, new CircularProgressPainter(DeviceProfile.isRound, progress, ThemeColors.accent, isPlaying, RING_STROKE, RING_GAP, RING_DOT),
                composer, 0);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 20.0F));
        HeaderIcons.back(onBack, composer, 0);
        // The cover (the player's coverArt) through Coil's painter, remembered for that cover and
        // shown once it has loaded.
        composer.startGroup(cover == null ? 0 : cover.hashCode());
        if (cover != null) {
            Object slot = composer.rememberedValue();
            if (slot == ComposerConstants.EMPTY) {
                android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.CONTEXT);
                ImageRequestBuilder request = new ImageRequestBuilder(context);
                request.data = cover;
                slot = new AsyncImagePainter(request.build(), ImageLoaderHolder.get(context));
                composer.updateRememberedValue(slot);
            }
            if (((AsyncImagePainter) slot).state instanceof SuccessPainterState) composer.emit("Image", null).text = "封面";
        }
        composer.endGroup();
        String title = resolvingTitle != null ? resolvingTitle : song != null ? song.getTitle() : "";
        Texts.text(title, null, ThemeColors.primary, Units.sp(15), FontWeights.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        if (song != null) {
            Texts.text(song.getDisplayArtist(), null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        }
        UiNode time = composer.emit("Text", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, onOpenProgress, false, 0.0F, null, null, composer, 62));
        time.text = clock(positionMs) + " / " + clock(durationMs);
        if (error != null) {
            Texts.text(error, null, ThemeColors.error, Units.sp(11), null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
        }
        HubScreens.row(composer);
        SettingsControls.OptionChip("上一首", false, onPrevious, composer, 0);
        SettingsControls.OptionChip(isBuffering ? "缓冲中" : isPlaying ? "暂停" : "播放", isPlaying, onToggle, composer, 0);
        SettingsControls.OptionChip("下一首", false, onNext, composer, 0);
        composer.endGroup(true);
        // Ten seconds back or ahead of the position.
        HubScreens.row(composer);
        SettingsControls.OptionChip("快退", false, () -> onSeek.a(Math.max(0L, positionMs - 10_000L)), composer, 0);
        SettingsControls.OptionChip("快进", false, () -> onSeek.a(positionMs + 10_000L), composer, 0);
        composer.endGroup(true);
        // The volume button (onShowVolume shows the volume overlay over the pager), and the play mode
        // from the settings, a tap stepping it on (PlaybackActionHandler 15).
        PlayerViewModel viewModel = AppContent.playerViewModel((android.content.Context) composer.consume(AndroidLocals.CONTEXT));
        int volume = (Integer) AppContent.collected(composer, viewModel.getVolume(), viewModel.getVolume().getValue());
        DownloadSettings settings = (DownloadSettings) AppContent.collected(composer, viewModel.getSettings(), viewModel.getSettings().getValue());
        HubScreens.row(composer);
        SongListUtils.volumeButton(volume, onShowVolume, ModifierCompanion.INSTANCE, (Composer) composer, 0);
        SettingsControls.OptionChip(settings.repeatOne ? "单曲循环" : settings.shuffleEnabled ? "随机播放" : "顺序播放", false,
                new PlaybackActionHandler(viewModel, (byte) 15)::get, composer, 0);
        composer.endGroup(true);
        SettingsControls.OptionChip(favorite ? "已收藏" : "收藏", favorite, onFavorite, composer, 0);
        if (song != null) SettingsControls.OptionChip("下载", false, () -> onDownload.a(song), composer, 0);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** m:ss of a time in milliseconds. */
    static String clock(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
