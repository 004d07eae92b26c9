package unnamed;

import java.util.ArrayList;

/** Stand-in for Media3's MediaSourceList.MediaSourceHolder. */
public final class MediaSourceListHolder {
    /** The masking source. */
    public final MaskingMediaSource mediaSource;
    /** The holder's uid. */
    public final Object uid = new Object();
    /** The ids of its active periods. */
    public final ArrayList activeMediaPeriodIds = new ArrayList();
    /** Its first window's index in the playlist. */
    public int firstWindowIndex;
    /** Whether it was removed. */
    public boolean isRemoved;

    public MediaSourceListHolder(MaskingMediaSource source) {
        this.mediaSource = source;
    }
}
