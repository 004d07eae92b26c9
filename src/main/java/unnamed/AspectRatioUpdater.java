/*
 * Runnable holding an AspectRatioFrameLayout; each run clears the public posted flag, then reads a
 * static field of the layout class.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioUpdater implements Runnable {
    public boolean posted;
    public final AspectRatioFrameLayout frame;

    public AspectRatioUpdater(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.frame = aspectRatioFrameLayout;
    }

    @Override
    public final void run() {
        this.posted = false;
        int i = AspectRatioFrameLayout.m;
    }
}
