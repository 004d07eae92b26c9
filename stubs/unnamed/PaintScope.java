package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's DrawScope as RingAnimation uses it: density, the packed canvas size and
 * centre, and line, arc and circle calls. No pixels: each call is kept in ops as text.
 */
public final class PaintScope {
    public final float density;
    public final long size;
    public final List<String> ops = new ArrayList<>();

    public PaintScope(float density, long size) {
        this.density = density;
        this.size = size;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }

    public long getCanvasSize() {
        return size;
    }

    public long getCenterPoint() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f, h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 4294967295L);
    }

    public void drawLineSegment(long color, long start, long end, float width) {
        ops.add("line " + Long.toHexString(color >>> 32) + " " + point(start) + " " + point(end) + " w" + width);
    }

    public void drawArcSegment(long color, float startAngle, float sweep, long topLeft, long arcSize, StrokeStyle style) {
        ops.add("arc " + Long.toHexString(color >>> 32) + " " + startAngle + " " + sweep + " " + point(topLeft) + " " + point(arcSize) + " w" + style.width);
    }

    /** drawCircle with its default arguments (the mask says which); style null is a fill. */
    public static void drawCircleDefault(PaintScope scope, long color, float radius, long center, Object style, int mask) {
        scope.ops.add("circle " + Long.toHexString(color >>> 32) + " r" + radius + " " + point(center));
    }

    private static String point(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) + "," + Float.intBitsToFloat((int) packed);
    }
}
