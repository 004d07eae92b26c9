package unnamed;

import android.view.View;

/** Stand-in for a renamed Media3 UI runnable: kind 1 applies the compact mode, kind 2 re-lays the bottom bar. */
public final class ControlsRunnable implements Runnable {
    public final ControlsLayoutManager manager;
    public final byte kind;

    public ControlsRunnable(ControlsLayoutManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && manager.centerView != null) {
            manager.centerView.setVisibility(manager.compactMode ? View.GONE : View.VISIBLE);
        } else if (manager.bottomView != null) {
            manager.bottomView.requestLayout();
        }
    }
}
