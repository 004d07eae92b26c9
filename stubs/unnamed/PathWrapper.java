package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: wraps an android Path. */
public final class PathWrapper {
    public final Path internalPath;

    /** The rectangle an oval or rect is added through. */
    public android.graphics.RectF rect;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }

    /** Path.addRoundRect: the rounded outline, counter-clockwise as Compose adds it. */
    public static void addRoundRect(PathWrapper path, RoundRect r) {
        float[] radii = new float[8];
        long[] corners = {r.topLeft, r.topRight, r.bottomRight, r.bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.internalPath.addRoundRect(new android.graphics.RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }

    /** Path.op: this path becomes a combined with b (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean op(PathWrapper a, PathWrapper b, int operation) {
        return internalPath.op(a.internalPath, b.internalPath, Path.Op.values()[operation]);
    }

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public void close() {
        internalPath.close();
    }
}
