package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: wraps an android Path. */
public final class PathWrapper {
    public final Path internalPath;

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
}
