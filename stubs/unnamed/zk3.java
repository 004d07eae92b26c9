package unnamed;

/** Stand-in for Media3's Timeline under another renamed name; EMPTY has no windows. */
public class zk3 extends DelegatingTimeline {
    public static final zk3 EMPTY = new zk3(MediaTimeline.EMPTY);

    public zk3(MediaTimeline timeline) {
        super(timeline);
    }
}
