package unnamed;

import android.media.Spatializer;

/** Stand-in for Media3's spatializer state listener: any change runs the given task. */
public final class Listener2 implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onChange;

    public Listener2(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        onChange.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        onChange.run();
    }
}
