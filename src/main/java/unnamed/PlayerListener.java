/*
 * Turns player events into updates of the holder's playback state flow. Each update copies the
 * current state, and a trailing mask says which fields keep their old values. Pausing cancels the
 * pending task, item transitions set the song, and state changes set buffering and duration and
 * fire the repeat callback once on end. Errors set a user-facing message. All handlers share the
 * same holder, so they read and write its stateFlow, pendingSource and isBuffering.
 */
package unnamed;

import androidx.media3.session.MediaController;

import com.raltarex.watchmusic.data.model.WatchSong;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements PlayerEventListener {
    public final MediaControllerHolder viewModel;

    public PlayerListener(MediaControllerHolder mediaControllerHolder) {
        this.viewModel = mediaControllerHolder;
    }

    /**
     * Only isPlaying is replaced: in mask 61, binary 111101, each set bit keeps a field, and bit
     * 1, the isPlaying argument, is clear. Playing starts position polling and returns early.
     * Pausing saves the position, cancels the pending task and nulls it, so a second pause finds
     * nothing to cancel.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        MediaControllerHolder mediaControllerHolder = this.viewModel;
        MutableFlow stateFlow = mediaControllerHolder.stateFlow;
        stateFlow.updateState(null, PlaybackState2.copy((PlaybackState2) stateFlow.getValue(), null, isPlaying, false, 0L, 0L, null, 61));
        if (isPlaying) {
            mediaControllerHolder.startPositionPolling();
            return;
        }
        mediaControllerHolder.saveCurrentPosition();
        CancellableTask pendingTask = mediaControllerHolder.pendingSource;
        if (pendingTask != null) {
            pendingTask.cancel(null);
        }
        mediaControllerHolder.pendingSource = null;
    }

    /**
     * Mask 62, binary 111110, replaces only the song. When toWatchSong returns null the state is
     * left alone, but resumeAfterDelay still runs for every transition.
     */
    @Override
    public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
        MediaControllerHolder mediaControllerHolder = this.viewModel;
        MutableFlow stateFlow = mediaControllerHolder.stateFlow;
        WatchSong watchSong = MediaControllerHolder.toWatchSong(mediaItem);
        if (watchSong != null) {
            // keep the current song object when the id is unchanged
            WatchSong watchSong2 = ((PlaybackState2) stateFlow.getValue()).song;
            if (watchSong2 != null) {
                // Intrinsics.areEqual is null-safe, so two null ids also count as the same song.
                watchSong2 = !Intrinsics.areEqual(watchSong2.getId(), watchSong.getId()) ? null : watchSong2;
                if (watchSong2 != null) {
                    watchSong = watchSong2;
                }
            }
            stateFlow.updateState(null, PlaybackState2.copy((PlaybackState2) stateFlow.getValue(), watchSong, false, false, 0L, 0L, null, 62));
        }
        mediaControllerHolder.resumeAfterDelay();
    }

    /**
     * Without a controller nothing is updated. Mask 42, binary 101010, replaces the song, the
     * buffering flag and the duration, and keeps isPlaying, the other long field and the error
     * string.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MediaControllerHolder mediaControllerHolder = this.viewModel;
        MutableFlow stateFlow = mediaControllerHolder.stateFlow;
        MediaController mediaController = mediaControllerHolder.controller;
        if (mediaController == null) {
            return;
        }
        PlaybackState2 playbackState2 = (PlaybackState2) stateFlow.getValue();
        // Media3 reports 2 for STATE_BUFFERING, 3 for STATE_READY and 4 for STATE_ENDED.
        boolean buffering = playbackState == 2;
        long duration = mediaController.getDuration();
        // A non-positive duration, such as Media3's negative unset value, keeps the stored
        // durationMs. For example, 0 keeps a stored 180000, while 200000 replaces it.
        Long valueOf = duration > 0 ? Long.valueOf(duration) : null;
        long longValue = valueOf != null ? valueOf.longValue() : ((PlaybackState2) stateFlow.getValue()).durationMs;
        WatchSong watchSong = ((PlaybackState2) stateFlow.getValue()).song;
        // A song already in the state wins. The controller's current item is converted only when
        // none is stored, and that may still yield null.
        if (watchSong == null) {
            watchSong = MediaControllerHolder.toWatchSong(mediaController.getCurrentMediaItem());
        }
        stateFlow.updateState(null, PlaybackState2.copy(playbackState2, watchSong, false, buffering, 0L, longValue, null, 42));
        if (playbackState == 3) {
            mediaControllerHolder.resumeAfterDelay();
        }
        // isBuffering acts as a latch for the ended state. Any other state clears it, and the
        // first ended report sets it and calls repeatCallback.get(). Repeated ended reports
        // therefore fire the callback once until playback leaves that state.
        if (playbackState != 4) {
            mediaControllerHolder.isBuffering = false;
        } else {
            if (mediaControllerHolder.isBuffering) {
                return;
            }
            mediaControllerHolder.isBuffering = true;
            PlaybackActionHandler playbackActionHandler = mediaControllerHolder.repeatCallback;
            if (playbackActionHandler != null) {
                playbackActionHandler.get();
            }
        }
    }

    /**
     * Mask 25, binary 011001, keeps the song and both long fields, clears isPlaying and the
     * buffering flag, and sets the error message.
     */
    @Override
    public final void onPlayerError(PlayerError error) {
        MutableFlow stateFlow = this.viewModel.stateFlow;
        PlaybackState2 playbackState2 = (PlaybackState2) stateFlow.getValue();
        // Codes 2001 and 2002 (network), 2004 (bad HTTP status), 2005 (file not found) and 3001 or
        // 3002 (malformed data) get their own Chinese messages. Any other code, such as 4001, gets
        // a generic failure prefix plus errorCodeName, here ERROR_CODE_DECODER_INIT_FAILED.
        int i = error.errorCode;
        stateFlow.updateState(null, PlaybackState2.copy(playbackState2, null, false, false, 0L, 0L, (i == 2001 || i == 2002) ? "网络连接失败,请检查手表网络" : i == 2004 ? "服务器拒绝了请求(链接可能已过期或需要会员)" : i == 2005 ? "音频文件不存在" : (i == 3001 || i == 3002) ? "音频格式无法解析" : "播放失败:" + errorCodeName(i), 25));
    }

    /**
     * Maps a code to the name of the matching Media3 PlaybackException constant. Codes with no
     * case fall to the default.
     */
    private static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case -110:
                return "ERROR_CODE_CONTENT_ALREADY_PLAYING";
            case -109:
                return "ERROR_CODE_END_OF_PLAYLIST";
            case -108:
                return "ERROR_CODE_SETUP_REQUIRED";
            case -107:
                return "ERROR_CODE_SKIP_LIMIT_REACHED";
            case -106:
                return "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
            case -105:
                return "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
            case -104:
                return "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
            case -103:
                return "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
            case -102:
                return "ERROR_CODE_AUTHENTICATION_EXPIRED";
            case -100:
                return "ERROR_CODE_DISCONNECTED";
            case -6:
                return "ERROR_CODE_NOT_SUPPORTED";
            case -4:
                return "ERROR_CODE_PERMISSION_DENIED";
            case -3:
                return "ERROR_CODE_BAD_VALUE";
            case -2:
                return "ERROR_CODE_INVALID_STATE";
            case 1000:
                return "ERROR_CODE_UNSPECIFIED";
            case 1001:
                return "ERROR_CODE_REMOTE_ERROR";
            case 1002:
                return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 1003:
                return "ERROR_CODE_TIMEOUT";
            case 1004:
                return "ERROR_CODE_FAILED_RUNTIME_CHECK";
            case 2000:
                return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2002:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
            case 2003:
                return "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
            case 2004:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 2006:
                return "ERROR_CODE_IO_NO_PERMISSION";
            case 2007:
                return "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
            case 2008:
                return "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
            case 3001:
                return "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3002:
                return "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
            case 3003:
                return "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 3004:
                return "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
            case 4001:
                return "ERROR_CODE_DECODER_INIT_FAILED";
            case 4002:
                return "ERROR_CODE_DECODER_QUERY_FAILED";
            case 4003:
                return "ERROR_CODE_DECODING_FAILED";
            case 4004:
                return "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
            case 4005:
                return "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            case 4006:
                return "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
            case 5001:
                return "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            case 5002:
                return "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
            case 5003:
                return "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
            case 5004:
                return "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
            case 6000:
                return "ERROR_CODE_DRM_UNSPECIFIED";
            case 6001:
                return "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
            case 6002:
                return "ERROR_CODE_DRM_PROVISIONING_FAILED";
            case 6003:
                return "ERROR_CODE_DRM_CONTENT_ERROR";
            case 6004:
                return "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
            case 6005:
                return "ERROR_CODE_DRM_DISALLOWED_OPERATION";
            case 6006:
                return "ERROR_CODE_DRM_SYSTEM_ERROR";
            case 6007:
                return "ERROR_CODE_DRM_DEVICE_REVOKED";
            case 6008:
                return "ERROR_CODE_DRM_LICENSE_EXPIRED";
            case 7000:
                return "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
            case 7001:
                return "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
            default:
                // For example, 999 yields invalid error code and 1000000 yields custom error code.
                return errorCode >= 1000000 ? "custom error code" : "invalid error code";
        }
    }
}
