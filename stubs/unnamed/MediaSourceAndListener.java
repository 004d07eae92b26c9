package unnamed;

/** Stand-in for Media3's MediaSourceList.MediaSourceAndListener. */
public final class MediaSourceAndListener {
    public final MaskingMediaSource a;
    public final MediaSourceCaller b;
    public final ForwardingEventListener c;

    public MediaSourceAndListener(MaskingMediaSource a, MediaSourceCaller b, ForwardingEventListener c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
