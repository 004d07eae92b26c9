package unnamed;

/** Stand-in for Media3's SeekPoint under its renamed name: a time and the byte position to read from. */
public class SeekPosition {
    public SeekPosition(long timeUs, long position) {
    }
}
