package unnamed;

/** Stand-in for Media3's SeekMap under its renamed name. */
public interface SeekMapping {
    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
