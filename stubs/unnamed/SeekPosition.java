package unnamed;

/** Stand-in for Media3's SeekPoint under its renamed name: a time and the byte position to read from. */
public class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
