package unnamed;

/** Compose's DrawScope under the member names RingAnimation calls: hands on to DrawScope. */
public final class PaintScope extends DrawScope {
    public PaintScope(float density, long size) {
        super(density, size);
    }

    public float dpToPx(float dp) {
        return k0(dp);
    }

    public long getCanvasSize() {
        return e();
    }

    public long getCenterPoint() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f, h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 4294967295L);
    }

    public void drawLineSegment(long color, long start, long end, float width) {
        line(color, start, end, width);
    }

    public void drawArcSegment(long color, float startAngle, float sweep, long topLeft, long arcSize, StrokeStyle style) {
        a0(color, startAngle, sweep, topLeft, arcSize, style);
    }

    public static void drawCircleDefault(PaintScope scope, long color, float radius, long center, Object style, int mask) {
        r0(scope, color, radius, center, (Stroke) style, mask);
    }
}
