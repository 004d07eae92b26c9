package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for Media3's audio-manager helper: the context's AudioManager. */
public final class AudioUtils {
    /** Under the same renamed holder: the text context menu's cut, copy, paste and select-all keys. */
    public static final Object t = new Object(), u = new Object(), v = new Object(), w = new Object();

    private AudioUtils() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
