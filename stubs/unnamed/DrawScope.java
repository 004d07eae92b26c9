package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's DrawScope (renamed members): density, the packed size (width in the high
 * 32 bits) and arc, circle, line and path calls. No pixels: each call is kept in ops as text.
 */
public class DrawScope {
    public final float density;
    public final long size;
    public final List<String> ops = new ArrayList<>();

    public DrawScope(float density, long size) {
        this.density = density;
        this.size = size;
    }

    /** Dp.toPx. */
    public float k0(float dp) {
        return dp * density;
    }

    /** The size of the drawing area. */
    public long e() {
        return size;
    }

    /** The drawing context as the text field reads it: q gives its canvas. */
    public interface CanvasSource {
        Canvas q();
    }

    public CanvasSource n0() {
        Canvas canvas = new Canvas();
        return () -> canvas;
    }

    /** drawPath of a vector path in a box, rotated, with its defaults: kept as one op. */
    public static void i(DrawScope scope, PathHolder path, float rotation, float pivot, long topLeft, long size, float alpha,
                  StrokeHolder style, int mask) {
        scope.ops.add("glyph " + path.points.size() + " rot" + rotation + " " + DrawScope.point(topLeft)
                + " " + DrawScope.point(size) + " a" + alpha + " w" + style.width);
    }

    /** drawArc without the centre. */
    public void a0(long color, float startAngle, float sweep, long topLeft, long arcSize, Stroke style) {
        ops.add("arc " + Long.toHexString(color >>> 32) + " " + startAngle + " " + sweep + " " + point(topLeft) + " " + point(arcSize) + " w" + style.width);
    }

    public void line(long color, long start, long end, float width) {
        ops.add("line " + Long.toHexString(color >>> 32) + " " + point(start) + " " + point(end) + " w" + width);
    }

    /** drawCircle with its default arguments (the mask says which); style null is a fill. */
    public static void r0(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
        scope.ops.add("circle " + Long.toHexString(color >>> 32) + " r" + radius + " " + point(center));
    }

    /** drawPath with its default arguments: the path's length is kept. */
    public static void X(DrawScope scope, PathWrapper path, long color, Stroke style, int mask) {
        float length = new android.graphics.PathMeasure(path.internalPath, false).getLength();
        scope.ops.add("path " + Long.toHexString(color >>> 32) + " len" + length + " w" + style.width);
    }

    private DrawContext drawContext;

    /** Left to right: nothing here lays out right to left. */
    public LayoutDir getLayoutDirection() {
        return LayoutDir.Ltr;
    }

    public long getSizePacked() {
        return size;
    }

    /** Dp.toPx under its plain name. */
    public float toPx(float dp) {
        return k0(dp);
    }

    public long getSize() {
        return size;
    }

    /** The context's canvas and size (made on first use). */
    public DrawContext getDrawContext() {
        if (drawContext == null) drawContext = new DrawContext(size);
        return drawContext;
    }

    public void drawArc(long color, float startAngle, float sweep, long topLeft, long arcSize, Stroke style) {
        a0(color, startAngle, sweep, topLeft, arcSize, style);
    }

    public void drawLine(long color, long start, long end, float width) {
        line(color, start, end, width);
    }

    /** drawPath with a brush and its default arguments. */
    public static void drawPathWithBrush$default(DrawScope scope, PathWrapper path, Brush brush, float alpha, Stroke style, int mask) {
        float length = new android.graphics.PathMeasure(path.internalPath, false).getLength();
        scope.ops.add("path " + brush + " len" + length);
    }

    public static void drawArcWithBrush$default(DrawScope scope, Brush brush, float startAngle, float sweep, long topLeft, long arcSize, float alpha, Stroke style, int mask) {
        scope.ops.add("arc " + brush + " " + startAngle + " " + sweep + " " + point(topLeft) + " " + point(arcSize) + " w" + style.width);
    }

    public static void drawLineWithBrush$default(DrawScope scope, Brush brush, long start, long end, float width, float unused, int mask) {
        scope.ops.add("line " + brush + " " + point(start) + " " + point(end) + " w" + width);
    }

    static String point(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) + "," + Float.intBitsToFloat((int) packed);
    }
}
