/*
 * Declares just the calls, and the state, repeat and transition-reason codes, that the app uses;
 * each code keeps the value Media3 gives it.
 */
package androidx.media3.common;

import unnamed.MediaEntry;
import unnamed.PlayerEventListener;

/** Stand-in for Media3's Player interface: the members the app calls. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    /** Media3's Player.Listener; the callbacks are those of the renamed listener. */
    interface Listener extends PlayerEventListener {
    }

    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    void setMediaItem(MediaEntry item);

    void setMediaItems(java.util.List<? extends MediaEntry> items, int startIndex, long startPositionMs);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    int getPlaybackState();

    int getMediaItemCount();

    MediaEntry getCurrentMediaItem();

    void seekTo(long positionMs);

    long getDuration();

    long getCurrentPosition();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setVolume(float volume);
}
