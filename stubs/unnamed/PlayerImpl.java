package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;

/**
 * Stand-in for Media3's ExoPlayerImpl under the names the MV feed casts to (PlayerImpl, and in
 * Kotlin PlayerImplementation): the plain player's base, keeping its track selection parameters
 * and video size; the other members hand on to the Player calls.
 */
public abstract class PlayerImpl implements ExoPlayer {
    /** No video is decoded here: the size stays unknown. */
    public TextCue videoSize = TextCue.EMPTY;
    private TrackParameters trackSelectionParameters = new TrackParameters(Collections.emptySet());

    public Object getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackParameters parameters) {
        trackSelectionParameters = parameters;
    }

    public void clearMediaItems() {
        setMediaItems(Collections.emptyList(), 0, 0L);
    }

    public void seekToPosition(long positionMs) {
        seekTo(positionMs);
    }

    public void seekToMillis(long positionMs) {
        seekTo(positionMs);
    }

    /** Media3 brings its playback info up to date here; the plain player's is always current. */
    public void refreshState() {
    }
}
