/*
 * Tells a cancelled animation from one that ran to its end, and only on a real end settles the
 * OverlayView: to state 0 through applyState(0) when the spring's animated value is exactly 0,
 * otherwise to state 2 with a redraw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 取消追踪监听器
 * <p>
 * 跟踪动画是否被取消
 */
public final class CancelTrackingListener extends AnimatorListenerAdapter {
    
    public final OverlayView view;
    public boolean cancelled = false;

    public CancelTrackingListener(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled animator still reports its end afterwards, so the flag is consumed here and
        // cleared for the next run.
        if (cancelled) {
            cancelled = false;
            return;
        }
        OverlayView view = this.view;
        float progress = ((Float) view.spring.getAnimatedValue()).floatValue();
        if (progress == 0.0f) {
            view.state = 0;
            view.applyState(0);
        } else {
            view.state = 2;
            view.view.invalidate();
        }
    }

}
