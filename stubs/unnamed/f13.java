package unnamed;

/** Stand-in for Media3's SeekMap.SeekPoints under another renamed name. */
public final class f13 extends SeekPointPair {
    public f13(i13 first, i13 second) {
        super(first, second);
    }
}
