package unnamed;

import java.util.ArrayList;

/** Stand-in for Media3's MediaSourceList.MediaSourceHolder. */
public final class MediaSourceListHolder {
    /** The masking source. */
    public final MaskingMediaSource a;
    /** The holder's uid. */
    public final Object b = new Object();
    /** The ids of its active periods. */
    public final ArrayList c = new ArrayList();
    /** Its first window's index in the playlist. */
    public int d;
    /** Whether it was removed. */
    public boolean e;

    public MediaSourceListHolder(MaskingMediaSource source) {
        this.a = source;
    }
}
