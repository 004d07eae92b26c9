package unnamed;

import android.widget.Magnifier;

/** Stand-in for Compose's platform magnifier base (PlatformMagnifierImpl): it holds the widget and shows it. */
public abstract class MagnifierBase {
    public final Magnifier delegate;

    public MagnifierBase(Magnifier delegate) {
        this.delegate = delegate;
    }

    public abstract void showMagnifier(long sourceCenter, long zoomCenter, float zoom);
}
