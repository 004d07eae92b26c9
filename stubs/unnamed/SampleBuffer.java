package unnamed;

/**
 * Stand-in for the sample arrays of Media3's Sonic under a renamed name: the input, output, pitch
 * and downsampled buffers of a time stretcher (interleaved frames), with Sonic's period search,
 * overlap-add and interpolation over them. Subclasses hold the arrays as shorts or floats.
 */
public abstract class SampleBuffer {
    protected final TimeStretcher owner;
    protected final int channels;
    private int minDiff;
    private int maxDiff;
    private int previousMinDiff;

    protected SampleBuffer(TimeStretcher owner) {
        this.owner = owner;
        this.channels = owner.channels;
    }

    public abstract Object inputBuffer();

    public abstract Object outputBuffer();

    public abstract Object pitchBuffer();

    protected abstract double read(int buffer, int index);

    protected abstract void write(int buffer, int index, double value);

    protected abstract void grow(int buffer, int samples);

    protected abstract int length(int buffer);

    static final int INPUT = 0, OUTPUT = 1, PITCH = 2, DOWN = 3;

    public void ensureOutputCapacity(int frames) {
        int needed = (owner.outputFrames + frames) * channels;
        if (length(OUTPUT) < needed) grow(OUTPUT, needed + needed / 2);
    }

    public void ensurePitchCapacity(int frames) {
        int needed = (owner.resampledFrames + frames) * channels;
        if (length(PITCH) < needed) grow(PITCH, needed + needed / 2);
    }

    /** Averages `skip` frames of all channels into each downsampled sample, from `position` on. */
    public void downsample(int position, int skip) {
        int frames = owner.overlapLength / skip;
        int samplesPerValue = channels * skip;
        int start = position * channels;
        if (length(DOWN) < frames) grow(DOWN, frames);
        for (int i = 0; i < frames; i++) {
            double sum = 0;
            for (int j = 0; j < samplesPerValue; j++) sum += read(INPUT, start + i * samplesPerValue + j);
            write(DOWN, i, sum / samplesPerValue);
        }
    }

    public int findPeriodAt(int position, int minPeriod, int maxPeriod) {
        return findPeriodIn(INPUT, position * channels, minPeriod, maxPeriod);
    }

    public int findPeriod(int minPeriod, int maxPeriod) {
        return findPeriodIn(DOWN, 0, minPeriod, maxPeriod);
    }

    /** Sonic's search: the period whose samples best match the next period's, noting the best and worst differences. */
    private int findPeriodIn(int buffer, int start, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        long min = 1;
        long max = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            long diff = 0;
            for (int i = 0; i < period; i++) {
                diff += (long) Math.abs(read(buffer, start + i) - read(buffer, start + period + i));
            }
            if (diff * bestPeriod < min * period) {
                min = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > max * period) {
                max = diff;
                worstPeriod = period;
            }
        }
        minDiff = bestPeriod == 0 ? 0 : (int) (min / bestPeriod);
        maxDiff = worstPeriod == 0 ? 0 : (int) (max / worstPeriod);
        return bestPeriod;
    }

    /** Sonic's previousPeriodBetter, preferring a new period. */
    public boolean usePreviousPeriod() {
        if (minDiff == 0 || owner.lastChunk == 0) return false;
        if (maxDiff > minDiff * 3) return false;
        return minDiff * 2 > previousMinDiff * 3;
    }

    public void commitPeriod() {
        previousMinDiff = minDiff;
    }

    /** Cross-fades `frames` frames from rampDown to rampUp (both input positions) into the output at outPosition. */
    public void overlapAdd(int frames, int channelCount, int outPosition, int rampDown, int rampUp) {
        for (int c = 0; c < channelCount; c++) {
            int o = outPosition * channelCount + c;
            int d = rampDown * channelCount + c;
            int u = rampUp * channelCount + c;
            for (int t = 0; t < frames; t++) {
                write(OUTPUT, o, (read(INPUT, d) * (frames - t) + read(INPUT, u) * t) / frames);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }

    /** One output frame between pitch frames `position` and `position + 1`, by the stretcher's phases. */
    public void interpolate(int position, long oldRate, long newRate) {
        long outputPosition = owner.outputPhase * oldRate;
        long left = owner.inputPhase * newRate;
        long right = (owner.inputPhase + 1) * newRate;
        long ratio = right - outputPosition;
        long width = right - left;
        for (int c = 0; c < channels; c++) {
            double a = read(PITCH, position * channels + c);
            double b = read(PITCH, (position + 1) * channels + c);
            write(OUTPUT, owner.outputFrames * channels + c, (ratio * a + (width - ratio) * b) / width);
        }
    }
}
