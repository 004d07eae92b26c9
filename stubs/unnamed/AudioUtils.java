package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for Media3's audio-manager helper: the context's AudioManager. */
public final class AudioUtils {
    private AudioUtils() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
