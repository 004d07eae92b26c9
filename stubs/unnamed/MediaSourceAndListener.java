/*
 * Holds the three references as given, with no behaviour.
 */
package unnamed;

/** Stand-in for Media3's MediaSourceList.MediaSourceAndListener. */
public final class MediaSourceAndListener {
    public final MaskingMediaSource mediaSource;
    public final MediaSourceCaller caller;
    public final ForwardingEventListener eventListener;

    public MediaSourceAndListener(MaskingMediaSource mediaSource, MediaSourceCaller caller, ForwardingEventListener eventListener) {
        this.mediaSource = mediaSource;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
