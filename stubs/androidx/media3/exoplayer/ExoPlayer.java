package androidx.media3.exoplayer;

/** Stand-in for Media3's ExoPlayer: the member the screens call (the playback area's version replaces it). */
public interface ExoPlayer {
    void setPlayWhenReady(boolean playWhenReady);
}
