package unnamed;

/** Stand-in for Media3's MediaSourceList.MediaSourceAndListener under its renamed name. */
public final class px1 {
    public final zl a;
    public final jx1 b;
    public final ox1 c;

    public px1(zl a, jx1 b, ox1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
