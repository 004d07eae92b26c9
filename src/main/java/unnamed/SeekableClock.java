/*
 * Maps a playback time to a byte position by linear interpolation across the stream's payload
 * range, and reports the duration from totalGranules and the sample rate. Each seek query returns
 * the same point twice.
 */
package unnamed;

import java.math.BigInteger;

public final class SeekableClock implements SeekMapping {
    public final PageSeeker timeline;

    public SeekableClock(final PageSeeker timeline) {
        this.timeline = timeline;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(final long timeUs) {
        final PageSeeker timeline = this.timeline;
        // Converts microseconds to granules. For example, 48000 Hz at 1000000 us gives 48000.
        final long granule = timeline.streamInfo.sampleRate * timeUs / 1000000L;
        final long start = timeline.payloadStart;
        final long end = timeline.payloadEnd;
        // BigInteger keeps granule times payload size from overflowing a long. With payload 0 to
        // 1000000 and 480000 total granules, 48000 maps to 100000, minus 30000 gives 70000.
        final long value = start + BigInteger.valueOf(granule).multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(timeline.totalGranules)).longValue() - 30000L;
        final long start2 = timeline.payloadStart;
        // Clamps the position to payloadStart through end minus 1, so early times cannot go before
        // the payload.
        final SeekPosition seekPoint = new SeekPosition(timeUs, MathHelper.clamp(value, start2, end - 1L));
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        final PageSeeker timeline = this.timeline;
        // For example, 480000 granules at 48000 Hz give 10000000 us.
        return timeline.totalGranules * 1000000L / timeline.streamInfo.sampleRate;
    }
}
