package unnamed;

/** Stand-in for Media3's SeekMap.SeekPoints under its renamed name: the points around a seek time. */
public class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
