package unnamed;

import java.util.List;

/** Stand-in for Media3's PlaylistTimeline: the holders' windows one after another. */
public final class PlaylistTimeline extends zk3 {
    public final List holders;

    /**
     * Ignores shuffleOrder, which Media3's PlaylistTimeline uses for shuffled window order.
     */
    public PlaylistTimeline(List holders, DefaultShuffleOrder shuffleOrder) {
        super(MediaTimeline.EMPTY);
        this.holders = holders;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Object holder : holders) count += ((MediaSourceListHolder) holder).mediaSource.timeline.timeline.getWindowCount();
        return count;
    }
}
