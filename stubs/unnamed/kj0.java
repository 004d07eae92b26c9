package unnamed;

/** Compose's DrawScope under its renamed name; DrawScope implements it. */
public interface kj0 {
    /** The drawing context as the text field reads it: q gives its canvas. */
    interface CanvasSource {
        du q();
    }

    long e();

    float k0(float dp);

    default CanvasSource n0() {
        du canvas = new du();
        return () -> canvas;
    }

    /** drawCircle with its defaults. */
    static void r0(kj0 scope, long color, float radius, long center, StrokeHolder style, int mask) {
        DrawScope.r0((DrawScope) scope, color, radius, center, style, mask);
    }

    /** drawPath of a vector path in a box, rotated, with its defaults: kept as one op. */
    static void i(kj0 scope, PathHolder path, float rotation, float pivot, long topLeft, long size, float alpha,
                  StrokeHolder style, int mask) {
        ((DrawScope) scope).ops.add("glyph " + path.points.size() + " rot" + rotation + " " + DrawScope.point(topLeft)
                + " " + DrawScope.point(size) + " a" + alpha + " w" + style.width);
    }
}
