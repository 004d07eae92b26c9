package unnamed;

/** Stand-in for Media3's MediaSourceCaller under its renamed name, bound to the playlist. */
public final class jx1 {
    public final MediaSourceList owner;

    public jx1(MediaSourceList owner) {
        this.owner = owner;
    }
}
