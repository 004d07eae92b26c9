/*
 * Keeps neither argument, unlike Media3's class, which forwards a media source's events.
 */
package unnamed;

/** Stand-in for Media3's MediaSourceList.ForwardingEventListener. */
public final class ForwardingEventListener {
    public ForwardingEventListener(MediaSourceList owner, MediaSourceListHolder holder) {
    }
}
