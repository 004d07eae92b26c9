package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Stand-in for AndroidX activity's ReportFullyDrawnExecutor: runs posted work on the host's decor
 * view; it is posted and listens for draws, and the host removes it on destroy.
 */
public final class DecorHelper implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity host;
    public Runnable pending;

    public DecorHelper(Activity host) {
        this.host = host;
    }

    @Override
    public void run() {
        Runnable task = pending;
        pending = null;
        if (task != null) {
            task.run();
        }
    }

    @Override
    public void onDraw() {
        if (pending != null) {
            host.getWindow().getDecorView().post(this);
        }
    }
}
