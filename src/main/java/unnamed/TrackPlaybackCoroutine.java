/*
 * Switches playback to the track at the cursor's index, using the players at list indices 0 and 1
 * picked by index parity. It loads the track into its player unless that slot already holds it,
 * restores a seek position, starts it and pauses every other player, records history and binds the
 * view. It then preloads the following track into the other player, paused and with track type 2
 * disabled. invokeSuspend never suspends, so invoke runs it all synchronously. stagedUrls is
 * changed in place: each slot keeps the song id last loaded into that player.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TrackPlaybackCoroutine extends ContinuationLambda implements TwoArgFunction {
    /**
     * Scope handed to create; invokeSuspend reads it back, but the launch below uses the captured
     * $scope instead.
     */
    public Object L$0;
    public final PlaylistCursor $cursor;
    public final Context $appContext;
    public final StateCell $clipVolume;
    public final long $currentSeekPosition;
    public final WatchSong $currentSong;
    public final long $nextSeekPosition;
    public final String $nextSongId;
    public final List $players;
    public final List $queue;
    public final String[] $stagedUrls;
    public final StateCell $activePlayer;
    public final ContentSource2 $carouselExitEvent;
    public final StateCell $crossfadeDone;
    public final StateCell $transitionState;
    public final ComposableContent $historyUpdateController;
    public final StateCell $playerView;
    public final PlaylistState $playerWindow;
    public final ScopeHandle $scope;

    /**
     * Parameter names do not match the fields they fill: currentSong goes to $nextSongId,
     * nextSeekPosition to $currentSeekPosition, prewarmPosition to $nextSeekPosition,
     * resetCrossfade to $historyUpdateController, queue to $carouselExitEvent and prewarmState to
     * $activePlayer.
     */
    public TrackPlaybackCoroutine(PlaylistCursor playlistCursor, List list, List list2, String[] strArray, WatchSong watchSong, String currentSong, long nextSeekPosition, long prewarmPosition, ComposableContent resetCrossfade, ContentSource2 queue, StateCell mutableState, ScopeHandle coroutineScope, PlaylistState playerstate, StateCell mutableState1, StateCell BooleanState, StateCell prewarmState, StateCell clipVolume, Context applicationContext, ContinuationRef continuation) {
        super(2, continuation);
        $cursor = playlistCursor;
        $queue = list;
        $players = list2;
        $stagedUrls = strArray;
        $currentSong = watchSong;
        $nextSongId = currentSong;
        $currentSeekPosition = nextSeekPosition;
        $nextSeekPosition = prewarmPosition;
        $historyUpdateController = resetCrossfade;
        $carouselExitEvent = queue;
        $playerView = mutableState;
        $scope = coroutineScope;
        $playerWindow = playerstate;
        $transitionState = mutableState1;
        $crossfadeDone = BooleanState;
        $activePlayer = prewarmState;
        $clipVolume = clipVolume;
        $appContext = applicationContext;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ScopeHandle scope = (ScopeHandle) o;
        // Each invocation runs on a fresh copy bound to the given continuation, so this instance's
        // L$0 is never set.
        final TrackPlaybackCoroutine trackPlaybackCoroutine = (TrackPlaybackCoroutine) this.create((ContinuationRef) o2, scope);
        final Unit instance = Unit.INSTANCE;
        trackPlaybackCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final ContinuationRef create(final ContinuationRef continuation, final Object o) {
        // Arguments must follow the constructor's parameter order exactly; several share a type
        // (two Lists, two longs, several StateCells), so a swap would still compile.
        final TrackPlaybackCoroutine trackPlaybackCoroutine = new TrackPlaybackCoroutine(this.$cursor, this.$queue, this.$players, this.$stagedUrls, this.$currentSong, this.$nextSongId, this.$currentSeekPosition, this.$nextSeekPosition, this.$historyUpdateController, this.$carouselExitEvent, this.$playerView, this.$scope, this.$playerWindow, this.$transitionState, this.$crossfadeDone, this.$activePlayer, this.$clipVolume, this.$appContext, continuation);
        trackPlaybackCoroutine.L$0 = o;
        return trackPlaybackCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ScopeHandle coroutineScope = (ScopeHandle) this.L$0;
        ResultKt.throwOnFailure(o);
        final int value = this.$cursor.value();
        final List queue = this.$queue;
        // When no item is found for the index, the run returns before touching any player or
        // state.
        final SongItem songItem = (SongItem) ListsKt.getOrNull(value, queue);
        final Unit instance = Unit.INSTANCE;
        if (songItem == null) {
            return instance;
        }
        final String audioUrl = songItem.source.url;
        final WatchSong song = songItem.song;
        this.$transitionState.setValue(null);
        // the two players alternate by the parity of the track index
        final int index = ((value % 2) + 2) % 2;
        final List players = this.$players;
        final ExoPlayer instance2 = (ExoPlayer) players.get(index);
        // Re-enables track type 2 on the player about to play; the preload step near the end
        // disables it on the standby player. Failures are swallowed so playback continues.
        try {
            final PlayerImpl exoPlayer = (PlayerImpl) instance2;
            final TrackParameters trackSelectionParameters = (TrackParameters) exoPlayer.getTrackSelectionParameters();
            trackSelectionParameters.getClass();
            final TrackParametersBuilder setTrackTypeDisabled = new TrackParametersBuilder(trackSelectionParameters);
            setTrackTypeDisabled.setTrackTypeDisabled(2, false);
            exoPlayer.setTrackSelectionParameters(setTrackTypeDisabled.build());
        }
        catch (final Throwable t) {}
        final String[] stagedUrls = this.$stagedUrls;
        // A match means an earlier run already preloaded this song into this slot, so the player
        // keeps its prepared state and is not reloaded.
        final boolean staged = Equality.areEqual(stagedUrls[index], song.getId());
        // A blank URL skips loading entirely and leaves the slot's recorded id unchanged.
        if (!staged && !TextChecks.isBlank(audioUrl)) {
            try {
                final PlayerImpl exoPlayer3 = (PlayerImpl) instance2;
                // The old item is stopped and cleared before the new one is set and prepared.
                exoPlayer3.stop();
                exoPlayer3.clearMediaItems();
                final MediaEntry emptyEntry = MediaEntry.EMPTY;
                final ClippingBuilder clippingBuilder = new ClippingBuilder();
                final DrmBuilder drmBuilder = new DrmBuilder();
                final List streamKeys = Collections.EMPTY_LIST;
                final ImmutableSeq emptySeq = SeqConstants.EMPTY;
                final ArrayImmutableSeq subtitles = ArrayImmutableSeq.EMPTY;
                final LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                final RequestInfo requestInfo = RequestInfo.EMPTY;
                Uri uri;
                if (audioUrl == null) {
                    uri = null;
                }
                else {
                    uri = Uri.parse(audioUrl);
                }
                // Requires that a license URI is only set together with a scheme.
                StateChecks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
                // Local settings are attached only for a non-null URI, and DRM settings only when
                // the builder has a scheme.
                final LocalSettings localSettings = uri != null
                        ? new LocalSettings(uri, null, (UUID) drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, null, streamKeys, null, subtitles,
                        C.TIME_UNSET) : null;
                exoPlayer3.setMediaItem(new MediaEntry("", new ClippingSettings(clippingBuilder), localSettings, new LiveSettings(liveBuilder), EntryMetadata.EMPTY, requestInfo));
                exoPlayer3.prepare();
            }
            catch (final Throwable t2) {}
            // The id is recorded even when loading threw, because the catch above swallows the
            // error; later runs then treat this slot as staged.
            stagedUrls[index] = song.getId();
        }
        final WatchSong currentSong = this.$currentSong;
        // b holds when the current song is non-local and has this id, so playback resumes at
        // $currentSeekPosition. value2 holds when the crossfade is not done yet and this is the
        // expected next song, so $nextSeekPosition applies. b wins when both hold, and neither
        // gives 0.
        final boolean b = currentSong != null && !currentSong.isLocal() && Equality.areEqual(song.getId(), currentSong.getId());
        final StateCell crossfadeDone = this.$crossfadeDone;
        boolean value2;
        if (!(Boolean) crossfadeDone.getValue()) {
            value2 = Equality.areEqual(song.getId(), this.$nextSongId);
        }
        else {
            value2 = false;
        }
        long $currentSeekPosition;
        if (b) {
            $currentSeekPosition = this.$currentSeekPosition;
        }
        else if (value2) {
            $currentSeekPosition = this.$nextSeekPosition;
        }
        else {
            $currentSeekPosition = 0L;
        }
        // Either match marks crossfadeDone, so a later run with the same next id no longer picks
        // up $nextSeekPosition.
        if (value2 || b) {
            crossfadeDone.setValue(Boolean.TRUE);
        }
        // A position of zero means no seek, so the player starts wherever its item is; seek errors
        // are ignored.
        if ($currentSeekPosition > 0L) {
            try {
                ((PlayerImpl) instance2).seekToPosition($currentSeekPosition);
            }
            catch (final Throwable t3) {}
        }
        final PlayerImpl exoPlayer4 = (PlayerImpl) instance2;
        // Playback is requested before the volume, position and playing state below are read.
        exoPlayer4.setPlayWhenReady(true);
        try {
            exoPlayer4.setVolume(1.0f);
        }
        catch (final Throwable t4) {}
        // A negative position is clamped to 0 before recording; isPlaying is sampled right after
        // the play request.
        final long currentPosition = exoPlayer4.getCurrentPosition();
        final long position = currentPosition < 0L ? 0L : currentPosition;
        final Long positionValue = new Long(position);
        final Boolean playing = exoPlayer4.isPlaying();
        // History gets the song with the clamped position and the playing flag, then the exit
        // event is notified.
        this.$historyUpdateController.record(song, positionValue, playing);
        this.$carouselExitEvent.notifyChanged();
        try {
            exoPlayer4.setPlayWhenReady(true);
        }
        catch (final Throwable t5) {}
        // The active player is published before the others are paused. Every player other than
        // this one gets playWhenReady false, and per-player failures are ignored so the loop
        // finishes.
        this.$activePlayer.setValue(exoPlayer4);
        for (final ExoPlayer exoPlayer5 : (List<ExoPlayer>) players) {
            if (exoPlayer5 != exoPlayer4) {
                try {
                    ((PlayerImpl) exoPlayer5).setPlayWhenReady(false);
                }
                catch (final Throwable t6) {}
            }
        }
        // State is refreshed before videoSize is read. The ratio start × fraction / end is stored
        // only when end and the result are positive; for example, start 1920, fraction 1.0 and end
        // 1080 give about 1.78. An end of 0 is skipped, which avoids division by zero.
        exoPlayer4.refreshState();
        final TextCue videoSize = exoPlayer4.videoSize;
        final int end = videoSize.end;
        if (end > 0) {
            final float value3 = videoSize.start * videoSize.fraction / end;
            if (value3 > 0.0f) {
                this.$clipVolume.setValue(new Float(value3));
            }
        }
        final PlayerView playerView = (PlayerView) this.$playerView.getValue();
        // The view is rebound only when it shows a different player, so repeat runs for the same
        // player leave it alone.
        if (playerView != null && playerView.getPlayer() != exoPlayer4) {
            playerView.setPlayer(exoPlayer4);
        }
        // Previous and next URLs default to "" when there is no neighbouring item or it has no
        // URL; at the start of the queue, value - 1 is -1.
        final SongItem songItem2 = (SongItem) ListsKt.getOrNull(value - 1, queue);
        String previousUrl;
        if (songItem2 != null) {
            previousUrl = songItem2.source.url;
        }
        else {
            previousUrl = null;
        }
        final String previous = previousUrl == null ? "" : previousUrl;
        final int int0 = value + 1;
        final SongItem songItem3 = (SongItem) ListsKt.getOrNull(int0, queue);
        String nextUrl;
        if (songItem3 != null) {
            nextUrl = songItem3.source.url;
        }
        else {
            nextUrl = null;
        }
        if (nextUrl == null) {
            nextUrl = "";
        }
        // The next slot is the opposite parity; for example, value 4 plays on slot 0 and preloads
        // slot 1.
        final int nextIndex = ((int0 % 2) + 2) % 2;
        final ExoPlayer exoPlayer6 = (ExoPlayer) players.get(nextIndex);
        if (songItem3 != null) {
            final WatchSong song2 = songItem3.song;
            // The next track is preloaded only when its URL is non-blank and that slot does not
            // already hold the next song's id; with no next item the other player is left
            // untouched.
            if (!TextChecks.isBlank(nextUrl) && !Equality.areEqual(stagedUrls[nextIndex], song2.getId())) {
                try {
                    final PlayerImpl exoPlayer8 = (PlayerImpl) exoPlayer6;
                    exoPlayer8.stop();
                    exoPlayer8.clearMediaItems();
                    // The standby player is stopped, cleared and kept paused, and track type 2
                    // stays disabled on it until it becomes the current player.
                    exoPlayer8.setPlayWhenReady(false);
                    try {
                        final TrackParameters trackSelectionParameters2 = (TrackParameters) exoPlayer8.getTrackSelectionParameters();
                        trackSelectionParameters2.getClass();
                        final TrackParametersBuilder setTrackTypeDisabled2 = new TrackParametersBuilder(trackSelectionParameters2);
                        setTrackTypeDisabled2.setTrackTypeDisabled(2, true);
                        exoPlayer8.setTrackSelectionParameters(setTrackTypeDisabled2.build());
                    }
                    catch (final Throwable t7) {}
                    final MediaEntry emptyEntry = MediaEntry.EMPTY;
                    final ClippingBuilder clippingBuilder = new ClippingBuilder();
                    final DrmBuilder drmBuilder = new DrmBuilder();
                    final List streamKeys = Collections.EMPTY_LIST;
                    final ImmutableSeq emptySeq = SeqConstants.EMPTY;
                    final ArrayImmutableSeq subtitles = ArrayImmutableSeq.EMPTY;
                    final LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                    final RequestInfo requestInfo = RequestInfo.EMPTY;
                    final Uri uri = Uri.parse(nextUrl);
                    StateChecks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
                    final LocalSettings localSettings = uri != null
                            ? new LocalSettings(uri, null, (UUID) drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, null, streamKeys, null, subtitles,
                            C.TIME_UNSET) : null;
                    exoPlayer8.setMediaItem(new MediaEntry("", new ClippingSettings(clippingBuilder), localSettings, new LiveSettings(liveBuilder), EntryMetadata.EMPTY, requestInfo));
                    exoPlayer8.prepare();
                }
                catch (final Throwable t8) {}
                // The id is recorded even if preparation failed, as with the current slot.
                stagedUrls[nextIndex] = song2.getId();
            }
        }
        final DispatcherHandle defaultDispatcher = DispatcherHolder.DEFAULT;
        final LaunchContext launchContext = LaunchContext.MAIN;
        // The follow-up task gets the app context, the current item and both neighbouring URLs. It
        // is launched on LaunchContext.MAIN in the captured $scope, so it runs apart from this
        // body.
        final DeleteSongsContinuation task = new DeleteSongsContinuation(this.$appContext, songItem, previous, nextUrl, null, (byte) 1);
        LaunchHelpers.launch$default(this.$scope, launchContext, task, 2);
        final PlaylistState $playerWindow = this.$playerWindow;
        // When the window list has value + 3 or fewer entries, it is first advanced to value + 6;
        // advanceTo(value + 5) then runs either way. For example, value 10 with 13 entries calls
        // advanceTo(16), then advanceTo(15).
        if (((List) $playerWindow.flow.getValue()).size() <= value + 3) {
            $playerWindow.advanceTo(value + 6);
        }
        $playerWindow.advanceTo(value + 5);
        return instance;
    }
}
