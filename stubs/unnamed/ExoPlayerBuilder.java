package unnamed;

import android.content.Context;

/** Stand-in for Media3's ExoPlayer.Builder under its renamed name: the settings the service makes. */
public final class ExoPlayerBuilder {
    public final Context context;
    public boolean buildCalled;
    public AudioConfig audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;
    public MediaSourceFactorySupplier mediaSourceFactorySupplier;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
    }
}
