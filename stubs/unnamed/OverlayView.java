package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for a library overlay (renamed): its view, spring animator and state. */
public class OverlayView {
    public final View view;
    public final ValueAnimator spring;
    public int state;

    public OverlayView(View view, ValueAnimator spring) {
        this.view = view;
        this.spring = spring;
    }

    public void applyState(int state) {
        this.state = state;
        view.invalidate();
    }
}
