/*
 * Turns flings into focus moves for the FocusHost that owns a FlingState. onFling reads the
 * state's disabled flag and orientation on every call, so changes to them apply from the next
 * fling. A positive velocity along the chosen axis calls moveFocus with 1, and a negative one
 * calls it with 2. Every callback that returns a value reports the event as handled; the rest do
 * nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingState host;

    public FlingGestureListener(FlingState host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    // Moves focus along the configured axis (1 = horizontal, 2 = vertical) when the fling follows it.
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        FocusHost focusHost = (FocusHost) this.host.owner;
        if (!this.host.disabled) {
            int orientation = this.host.orientation;
            // Only a fling mostly along the configured axis moves focus. Equal speeds, or other
            // orientation values, move nothing. For example, with orientation 1, velocityX 800 and
            // velocityY -300 gives moveFocus(1).
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusController) focusHost.view.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusController) focusHost.view.getFocusOwner()).moveFocus(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        // Returns true even when disabled or when the fling was ignored.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
