package unnamed;

/** Stand-in for Compose's Canvas: draws nothing; save (i) and restore (q) pair up. */
public class Canvas {
    public void f(Object path, Paint paint) {
    }

    public void i() {
    }

    public void q() {
    }

    public void p(float dx, float dy) {
    }

    /** clipRect with its defaults. */
    public static void r(Canvas canvas, ls2 rect) {
    }
}
