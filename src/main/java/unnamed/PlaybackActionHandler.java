/*
 * Turns a one-byte action code into an operation on a PlayerViewModel. Each instance fixes one
 * code, and get() switches on it. Most codes update state flows, launch coroutines on the view
 * model's scope through MathUtils.launchTask, or drive the MediaController, and then return Unit.
 * Codes 1 to 3 instead return a value: the queue and index pair, a cache File or the AudioManager.
 * Any code not listed falls to default, which clears pendingTask. Every direct controller call is
 * guarded against a null controller.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.AudioManager;
import android.util.Log;

import androidx.media3.session.MediaController;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackActionHandler implements NoArgFunction {
    /**
     * The code chosen at construction. It selects exactly one branch of get().
     */
    public final byte action;
    public final PlayerViewModel playerState;

    public PlaybackActionHandler(final PlayerViewModel playerState, final byte action) {
        this.action = action;
        this.playerState = playerState;
    }

    @Override
    public final Object get() {
        final byte action = this.action;
        // Starts at 1. Case 23 uses it as the divisor when the stream maximum is below 1, and case
        // 15 turns it into the controller's repeat mode.
        int repeatMode = 1;
        ClipboardManager clipboardManager = null;
        final Unit unit = Unit.INSTANCE;
        final PlayerViewModel playerState = this.playerState;
        switch (action) {
            default: {
                playerState.pendingTask.set(null);
                return unit;
            }
            case 27: {
                // A new SearchTask starts only when no search is running, so repeated triggers do
                // not stack searches.
                if (!(boolean)playerState.isSearching.getValue()) {
                    MathUtils.launchTask(playerState.scope, null, new SearchTask(playerState, null, (byte)0), 3);
                }
                return unit;
            }
            case 26: {
                playerState.loadRecommendations(true);
                return unit;
            }
            case 25: {
                final UpdateInfo updateInfo = (UpdateInfo)playerState.pendingTask.getValue();
                // Needs a pending UpdateInfo and no fetch in progress. The launched handle goes
                // into pendingQueue, which is where case 7 cancels it.
                if (updateInfo != null && !(boolean)playerState.isFetching.getValue()) {
                    playerState.pendingQueue = MathUtils.launchTask(playerState.scope, null, new MusicCoroutine(playerState, updateInfo, null, (byte)3), 3);
                }
                return unit;
            }
            case 24: {
                playerState.songSelection.set(null);
                return unit;
            }
            case 23: {
                // Takes over playback: it records the current volume, resumes the current song at
                // lastSeekTime with the autoPlay state, then restarts position syncing.
                final PlayerViewModel playerState2 = this.playerState;
                final CoroutineScope scope = playerState2.scope;
                final MutableFlow volumeState = playerState2.volumeState;
                final AudioManager audioManager2 = playerState2.getAudioManager();
                // Stream 3 is AudioManager.STREAM_MUSIC. The volume becomes a percentage, so 7 of
                // 15 gives 46.67 before rounding, then it is clamped to the range 0 to 100.
                final float scaledVolume = audioManager2.getStreamVolume(3) * 100.0f;
                final int streamMaxVolume = audioManager2.getStreamMaxVolume(3);
                final Integer volume = RangesKt.coerceIn(MathUtils.round(scaledVolume / (streamMaxVolume >= 1 ? streamMaxVolume : repeatMode)), 0, 100);
                volumeState.updateState(null, volume);
                final WatchSong currentSong = playerState2.currentSong;
                Log.i("PlayerSync", "交接开始:" + ((currentSong != null) ? currentSong.getTitle() : null) + " pos=" + playerState2.lastSeekTime + " playing=" + playerState2.autoPlay + " volume=" + volumeState.getValue());
                final WatchSong currentSong2 = playerState2.currentSong;
                ResolvedStream downloadResult;
                if (currentSong2 != null) {
                    // A cached ResolvedStream for the song id decides whether playback can start
                    // directly or needs SongPlayRoutine.
                    downloadResult = (ResolvedStream)playerState2.metadataCache.get((Object)currentSong2.getId());
                }
                else {
                    downloadResult = null;
                }
                if (currentSong2 != null && downloadResult != null) {
                    Log.i("PlayerSync", "命中预装载,直接开始");
                    // On a cache hit, the cover is set and the controller is driven directly, with
                    // no coroutine launched.
                    playerState2.coverArt.set(currentSong2.getCoverUrl());
                    final MediaControllerHolder remotePlayer = playerState2.remotePlayer;
                    final long lastSeekTime = playerState2.lastSeekTime;
                    final boolean autoPlay = playerState2.autoPlay;
                    final MediaController controller = remotePlayer.controller;
                    if (controller != null) {
                        // Seeks only for positive positions. A failed seek is swallowed, so play
                        // or pause still runs.
                        if (lastSeekTime > 0L) {
                            try {
                                controller.seekTo(lastSeekTime);
                            }
                            catch (final Throwable t) {}
                        }
                        if (autoPlay) {
                            controller.play();
                        }
                        else {
                            controller.pause();
                        }
                    }
                    else {
                        // With no controller, the seek position and play flag are stored in
                        // pendingCommand instead of being applied.
                        remotePlayer.pendingCommand = new PendingPlayback(remotePlayer, lastSeekTime, remotePlayer, autoPlay);
                    }
                }
                else if (currentSong2 != null) {
                    // Without a cached stream, SongPlayRoutine receives the same position and
                    // autoPlay values.
                    MathUtils.launchTask(scope, null, new SongPlayRoutine(playerState2, currentSong2, true, playerState2.lastSeekTime, playerState2.autoPlay, null), 3);
                }
                final TaskHandle pendingSearch = playerState2.pendingSearch;
                if (pendingSearch != null) {
                    // The previous sync job is cancelled before a new one starts, so at most one
                    // PositionSyncTask handle is kept in pendingSearch.
                    pendingSearch.cancel(null);
                }
                playerState2.pendingSearch = MathUtils.launchTask(scope, null, new PositionSyncTask(playerState2, null), 3);
                return unit;
            }
            case 22: {
                final MediaControllerHolder remotePlayer2 = playerState.remotePlayer;
                // Song and position come from one state snapshot, so the stored position belongs
                // to that song.
                final PlaybackState2 playbackState2 = (PlaybackState2)remotePlayer2.stateSnapshot.state.getValue();
                final WatchSong song = playbackState2.song;
                final long position = playbackState2.positionMs;
                // Only local songs get their position stored in resumePositions, keyed by song id, before
                // pausing.
                if (song != null && song.isLocal()) {
                    playerState.resumePositions.put(song.getId(), position);
                    Log.i("PlayerSync", "本地被顶掉,记住进度:" + song.getTitle() + " " + position + "ms");
                }
                final MediaController controller = remotePlayer2.controller;
                if (controller != null) {
                    // Pause errors are ignored. The stored resume position is kept either way.
                    try {
                        controller.pause();
                    }
                    catch (final Throwable t) {}
                }
                return unit;
            }
            case 21: {
                playerState.toastMessage.set(null);
                return unit;
            }
            case 20: {
                MathUtils.launchTask(playerState.scope, null, new PlayerTask(playerState, null, (byte)2), 3);
                return unit;
            }
            case 19: {
                // Reloads the local song list.
                playerState.reloadLocalSongs();
                return unit;
            }
            case 18: {
                // Codes 18, 17 and 16 do the same as 10, 9 and 8: previous, next with false, and
                // toggling play or pause.
                playerState.playPrevious();
                return unit;
            }
            case 17: {
                playerState.playNext(false);
                return unit;
            }
            case 16: {
                playerState.remotePlayer.togglePlayPause();
                return unit;
            }
            case 15: {
                final DownloadSettings downloadSettings = (DownloadSettings)playerState.settingsState.state.getValue();
                final PropertyReference[] properties = PropertyTable.DELEGATED;
                final boolean repeatOne = downloadSettings.repeatOne;
                // Starts as SEQUENTIAL, which is the result kept for ordinal 0.
                PlayMode next = PlayMode.SEQUENTIAL;
                final PlayMode shuffle = PlayMode.SHUFFLE;
                final PlayMode repeat = PlayMode.REPEAT_ONE;
                // Mode is read from the settings: repeatOne wins over shuffle, else sequential.
                // Any ordinal past 2 goes to throwUnreachable and returns null.
                final int ordinal = (repeatOne ? repeat : (downloadSettings.shuffleEnabled ? shuffle : next)).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            PlaybackDispatcher.throwUnreachable();
                            return null;
                        }
                        next = repeat;
                    }
                    else {
                        next = shuffle;
                    }
                }
                final MediaControllerHolder remotePlayer3 = playerState.remotePlayer;
                // repeatMode stays 1 only for REPEAT_ONE, which matches Media3's REPEAT_MODE_ONE.
                // Every other mode uses 0, REPEAT_MODE_OFF.
                if (next != repeat) {
                    repeatMode = 0;
                }
                // isRestoring mirrors the repeat mode: true only when REPEAT_ONE is chosen.
                remotePlayer3.isRestoring = repeatMode != 0;
                final MediaController controller2 = remotePlayer3.controller;
                if (controller2 != null) {
                    // The repeat mode is pushed to the controller only if one is connected.
                    // ModeTask is launched regardless.
                    controller2.setRepeatMode(repeatMode);
                }
                MathUtils.launchTask(playerState.scope, null, new ModeTask(playerState, next, null, (byte)5), 3);
                return unit;
            }
            case 14: {
                playerState.pendingRequest.set(null);
                return unit;
            }
            case 13: {
                final MutableFlow queueEntries = playerState.queueEntries;
                // Empties the queue by setting it to EmptyItems.INSTANCE.
                queueEntries.updateState(null, EmptyItems.INSTANCE);
                return unit;
            }
            case 12: {
                // Mute is cleared before the PlayerTask is launched.
                playerState.isMuted.updateState(null, Boolean.FALSE);
                MathUtils.launchTask(playerState.scope, null, new PlayerTask(playerState, null, (byte)3), 3);
                return unit;
            }
            case 11: {
                playerState.coverResult.set(null);
                return unit;
            }
            case 10: {
                playerState.playPrevious();
                return unit;
            }
            case 9: {
                playerState.playNext(false);
                return unit;
            }
            case 8: {
                playerState.remotePlayer.togglePlayPause();
                return unit;
            }
            case 7: {
                // Cancels the running download job and drops its handle. It then clears the fetch
                // flag, lyricsResult and pendingTask, and posts a cancellation toast.
                final TaskHandle pendingQueue = playerState.pendingQueue;
                if (pendingQueue != null) {
                    pendingQueue.cancel(null);
                }
                playerState.pendingQueue = null;
                playerState.isFetching.updateState(null, Boolean.FALSE);
                playerState.lyricsResult.set(null);
                playerState.pendingTask.set(null);
                final MutableFlow toastMessage = playerState.toastMessage;
                toastMessage.updateState(null, "已取消下载");
                return unit;
            }
            case 6: {
                final Object systemService = playerState.context.getSystemService("clipboard");
                // clipboardManager stays null unless the service really is a ClipboardManager. In
                // that case the number is shown in a toast instead of copied.
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager)systemService;
                }
                if (clipboardManager == null) {
                    playerState.showToast("这台设备没有剪贴板,群号是 100000000");
                }
                else {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)"QQ群", (CharSequence)"100000000"));
                    playerState.showToast("群号已复制:100000000");
                }
                return unit;
            }
            case 5: {
                // Mutes only while the guide has not been seen; code 4 mutes unconditionally.
                if (!((DownloadSettings)playerState.settingsState.state.getValue()).guideSeen) {
                    playerState.isMuted.updateState(null, Boolean.TRUE);
                }
                return unit;
            }
            case 4: {
                playerState.isMuted.updateState(null, Boolean.TRUE);
                return unit;
            }
            case 3: {
                final Object systemService2 = playerState.context.getSystemService("audio");
                // This code returns the system audio service rather than Unit.
                return (AudioManager)systemService2;
            }
            case 2: {
                // Only builds the File path inside the cache directory. Nothing is read or created
                // on disk.
                return new File(playerState.context.getCacheDir(), "hot_cache.json");
            }
            case 1: {
                // Returns the current queue and index together as one pair.
                return new Pair(playerState.playQueue.getValue(), playerState.queueIndex.getValue());
            }
            case 0: {
                final StateHolder settingsState = playerState.settingsState;
                // repeatOne is checked first and restarts the track. Otherwise, autoPlayNext off
                // shows an end-of-playback toast, and on calls playNext(true). For example,
                // repeatOne false with autoPlayNext true advances.
                if (((DownloadSettings)settingsState.state.getValue()).repeatOne) {
                    final MediaController controller3 = playerState.remotePlayer.controller;
                    if (controller3 != null) {
                        try {
                            controller3.seekTo(0L);
                            // A failed seek or play is swallowed.
                            controller3.play();
                        }
                        catch (final Throwable t2) {}
                    }
                }
                else if (!((DownloadSettings)settingsState.state.getValue()).autoPlayNext) {
                    playerState.showToast("播放结束");
                }
                else {
                    playerState.playNext(true);
                }
                return unit;
            }
        }
    }
}
