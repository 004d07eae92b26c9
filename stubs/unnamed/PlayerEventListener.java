package unnamed;

/** Stand-in for Media3's Player.Listener under its renamed name: the callbacks the app uses. */
public interface PlayerEventListener {
    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }
}
