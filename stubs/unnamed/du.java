package unnamed;

/** Stand-in for Compose's Canvas (renamed): draws nothing; save (i) and restore (q) pair up. */
public class du {
    public void f(Object path, d9 paint) {
    }

    public void i() {
    }

    public void q() {
    }

    public void p(float dx, float dy) {
    }

    /** clipRect with its defaults. */
    public static void r(du canvas, ls2 rect) {
    }
}
