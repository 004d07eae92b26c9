/*
 * Seek map for a stream of unknown length: it reports no duration, yet claims to be seekable and
 * answers every time with one point pairing that time with position 0.
 */
package unnamed;

public final class UnknownDurationSeekMap implements SeekMapping {
    @Override
    public final long getDurationUs() {
        // Always Long.MIN_VALUE + 1.
        return C.TIME_UNSET;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPosition point = new SeekPosition(timeUs, 0L);
        return new SeekPointPair(point, point);
    }
}
