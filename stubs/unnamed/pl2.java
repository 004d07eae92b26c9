package unnamed;

import java.util.List;

/** Stand-in for Media3's PlaylistTimeline under its renamed name: the holders' windows one after another. */
public final class pl2 extends zk3 {
    public final List holders;

    public pl2(List holders, j63 shuffleOrder) {
        super(MediaTimeline.EMPTY);
        this.holders = holders;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Object holder : holders) count += ((qx1) holder).a.o.a.getWindowCount();
        return count;
    }
}
