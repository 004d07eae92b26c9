package unnamed;

/** Stand-in for Media3's ExoPlaybackException under its renamed name. */
public final class PlaybackError extends PlayerError {
    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
