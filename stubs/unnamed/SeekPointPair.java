package unnamed;

/** Stand-in for Media3's SeekMap.SeekPoints under its renamed name: the points around a seek time. */
public class SeekPointPair {
    public SeekPointPair(SeekPosition first, SeekPosition second) {
    }
}
