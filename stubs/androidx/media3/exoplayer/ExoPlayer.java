package androidx.media3.exoplayer;

import androidx.media3.common.Player;

/** Stand-in for Media3's ExoPlayer interface: a Player with an audio session. */
public interface ExoPlayer extends Player {
    int getAudioSessionId();
}
