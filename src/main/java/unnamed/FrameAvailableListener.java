/*
 * Sets the preview host's frameReady flag to true on each new SurfaceTexture frame, so several
 * frames arriving before the flag is read look like one.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    public final PreviewHost previewHost;

    public FrameAvailableListener(PreviewHost previewHost) {
        this.previewHost = previewHost;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.previewHost.frameReady.set(true);
    }
}
