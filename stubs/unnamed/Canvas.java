package unnamed;

/** Stand-in for Compose's Canvas: draws nothing; save and restore pair up. */
public class Canvas {
    public void drawPath(Object path, Paint paint) {
    }

    public void save() {
    }

    public void restore() {
    }

    public void translate(float dx, float dy) {
    }

    /** clipRect with its defaults. */
    public static void clipRect(Canvas canvas, ls2 rect) {
    }
}
