package unnamed;

/** Stand-in for Media3's MediaSourceList.ForwardingEventListener under its renamed name. */
public final class ox1 {
    public ox1(MediaSourceList owner, qx1 holder) {
    }
}
