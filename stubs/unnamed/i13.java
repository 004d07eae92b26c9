package unnamed;

/** Stand-in for Media3's SeekPoint under another renamed name. */
public final class i13 extends SeekPosition {
    public i13(long timeUs, long position) {
        super(timeUs, position);
    }
}
