package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's Canvas: save, restore and clipPath hand on to an android Canvas (no bitmap behind it). */
public final class DrawCanvas {
    final Canvas nativeCanvas = new Canvas();

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void clipPath(PathWrapper path) {
        nativeCanvas.clipPath(path.internalPath);
    }
}
