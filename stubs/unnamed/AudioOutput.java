package unnamed;

import android.media.AudioTrack;

/** Stand-in for a renamed Media3 audio sink: the platform track it writes to. */
public final class AudioOutput {
    public final AudioTrack audioTrack;

    public AudioOutput(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
