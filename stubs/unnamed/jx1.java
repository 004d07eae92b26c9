package unnamed;

/** Stand-in for Media3's MediaSourceCaller under its renamed name, bound to the playlist. */
public final class jx1 {
    public jx1(MediaSourceList owner) {
    }
}
