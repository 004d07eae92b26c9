/*
 * Changes the tempo and pitch of interleaved PCM frames held in a SampleBuffer. processChunk
 * consumes pendingFrames frames from the buffer's input array. It time-stretches them by dropping
 * or repeating whole pitch periods with overlap-add, then resamples the new output by phase
 * stepping to apply rateRatio times pitchRatio. Unconsumed frames are shifted to the front of the
 * input and pitch arrays. fractionalDelay, remainingFrames and the phase counters carry over, so
 * successive calls continue one stream.
 */
package unnamed;

public final class TimeStretcher {

    public final int sampleRate;
    public final int channels;
    public final float tempo;
    public final float pitchRatio;
    public final float rateRatio;
    public final SampleBuffer buffer;
    public final int minPeriod;
    public final int maxPeriod;
    public final int overlapLength;
    /**
     * remainingFrames holds frames to copy through unchanged before the next period search. It is
     * set by the branches for speeds between 0.5 and 2.
     */
    public int remainingFrames;
    public int lastChunk;
    /**
     * Rounding remainder added to the next frame-count calculation, so output length does not
     * drift over many periods.
     */
    public double fractionalDelay;
    public int outputFrames;
    public int pendingFrames;
    public int resampledFrames;
    public int inputPhase;
    public int outputPhase;

    public TimeStretcher(int sampleRate, int channels, float tempo, float pitchRatio, int targetRate, boolean useFloatBuffer) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.pitchRatio = pitchRatio;
        // Multiplied by pitchRatio to give the resampling rate. For example, 44100 to 44100 with
        // pitch 1 gives rate 1, which skips resampling.
        this.rateRatio = (float) sampleRate / targetRate;
        // Period search bounds in frames. At 44100 they are 110 and 678, giving an overlapLength
        // of 1356. processChunk needs at least that many pending frames before it stretches.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.overlapLength = maxPeriod * 2;
        this.buffer = useFloatBuffer ? new FloatSampleBuffer(this) : new ShortSampleBuffer(this);
    }

    public final void appendFrames(int offset, int count) {
        SampleBuffer buffer = this.buffer;
        buffer.ensureOutputCapacity(count);
        // Frames are interleaved, so frame offsets and counts are multiplied by channels. Capacity
        // is ensured first so the copy fits past outputFrames.
        System.arraycopy(buffer.inputBuffer(), offset * this.channels, buffer.outputBuffer(), this.outputFrames * this.channels, this.channels * count);
        this.outputFrames += count;
    }

    public final void processChunk() {
        int originalOutputFrames = this.outputFrames;
        float tempo = this.tempo;
        float pitchRatio = this.pitchRatio;
        // Stretch factor: a value above 1 drops material and a value below 1 repeats it. Pitch is
        // applied afterwards by the resampling step.
        double speed = tempo / pitchRatio;
        float rate = this.rateRatio * pitchRatio;
        int sampleRate = this.sampleRate;
        SampleBuffer buffer = this.buffer;
        int channels = this.channels;
        if (!(speed > 1.0000100135803223) && !(speed < 0.9999899864196777)) {
            // Speed is effectively 1: pass the pending input through unchanged.
            appendFrames(0, this.pendingFrames);
            this.pendingFrames = 0;
        } else {
            int frameCount = this.pendingFrames;
            int overlapLength = this.overlapLength;
            // If fewer frames than overlapLength are pending, they are left untouched for a later
            // call.
            if (frameCount >= overlapLength) {
                int position = 0;
                do {
                    int remaining = this.remainingFrames;
                    // Frames still owed from the previous period are copied straight through, at
                    // most overlapLength per step.
                    if (remaining > 0) {
                        int count = Math.min(overlapLength, remaining);
                        appendFrames(position, count);
                        this.remainingFrames -= count;
                        position += count;
                    } else {
                        int skip;
                        // Above 4000 the search runs on a decimated signal. At 44100, skip is 11
                        // and the coarse range is 10 to 61.
                        if (sampleRate > 4000) {
                            skip = sampleRate / 4000;
                        } else {
                            skip = 1;
                        }
                        int maxPeriod = this.maxPeriod;
                        int minPeriod = this.minPeriod;
                        int period;
                        // Mono at full rate is searched in place. Otherwise the signal is
                        // downsampled first and searched there.
                        if (channels == 1 && skip == 1) {
                            period = buffer.findPeriodAt(position, minPeriod, maxPeriod);
                        } else {
                            buffer.downsample(position, skip);
                            period = buffer.findPeriod(minPeriod / skip, maxPeriod / skip);
                            if (skip != 1) {
                                // Refine the coarse period around its full-rate position.
                                int scaledPeriod = period * skip;
                                int margin = skip * 4;
                                // For example, a coarse period of 20 at skip 11 becomes 220, and
                                // the range narrows to 176 through 264. A bound that would leave
                                // the original range keeps its old value.
                                int low = scaledPeriod - margin;
                                int high = scaledPeriod + margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (channels == 1) {
                                    period = buffer.findPeriodAt(position, minPeriod, maxPeriod);
                                } else {
                                    buffer.downsample(position, 1);
                                    period = buffer.findPeriod(minPeriod, maxPeriod);
                                }
                            }
                        }
                        int chunk;
                        // The length used now may be the previous period, but lastChunk always
                        // takes the fresh one for the next step.
                        if (buffer.usePreviousPeriod()) {
                            chunk = this.lastChunk;
                        } else {
                            chunk = period;
                        }
                        buffer.commitPeriod();
                        this.lastChunk = period;
                        double delay = this.fractionalDelay;
                        if (speed > 1.0) {
                            int newFrames;
                            // A speed of 2 or more blends away a whole chunk. For example, speed 3
                            // with a 100-frame chunk outputs 50 blended frames while consuming
                            // 150.
                            if (speed >= 2.0) {
                                double exact = chunk / (speed - 1.0) + delay;
                                newFrames = (int) Math.round(exact);
                                this.fractionalDelay = exact - newFrames;
                            } else {
                                // Between 1 and 2 a full chunk is blended and the rest is copied
                                // later through remainingFrames. For example, speed 1.5 with chunk
                                // 100 gives 100 frames from 200, then copies 100 more, so 300
                                // frames in give 200 out.
                                double exact = (2.0 - speed) * chunk / (speed - 1.0) + delay;
                                this.fractionalDelay = exact - (this.remainingFrames = (int) Math.round(exact));
                                newFrames = chunk;
                            }
                            buffer.ensureOutputCapacity(newFrames);
                            int outputStart = this.outputFrames;
                            buffer.overlapAdd(newFrames, this.channels, outputStart, position, position + chunk);
                            this.outputFrames += newFrames;
                            position = chunk + newFrames + position;
                        } else {
                            int newFrames;
                            if (speed < 0.5) {
                                // Below 0.5 the chunk is copied and then partly repeated. For
                                // example, speed 0.25 with chunk 100 repeats 33 frames and carries
                                // 0.33 into fractionalDelay.
                                double exact = chunk * speed / (1.0 - speed) + delay;
                                newFrames = (int) Math.round(exact);
                                this.fractionalDelay = exact - newFrames;
                            } else {
                                // From 0.5 to 1 the chunk repeats whole and remainingFrames covers
                                // the rest. For example, speed 0.75 with chunk 100 outputs 200
                                // frames while consuming 100, then copies 200 more, so 300 frames
                                // in give 400 out.
                                double exact = (2.0 * speed - 1.0) * chunk / (1.0 - speed) + delay;
                                this.fractionalDelay = exact - (this.remainingFrames = (int) Math.round(exact));
                                newFrames = chunk;
                            }
                            int totalFrames = chunk + newFrames;
                            buffer.ensureOutputCapacity(totalFrames);
                            System.arraycopy(buffer.inputBuffer(), position * channels, buffer.outputBuffer(), this.outputFrames * channels, chunk * channels);
                            int outputStart = this.outputFrames + chunk;
                            buffer.overlapAdd(newFrames, this.channels, outputStart, chunk + position, position);
                            this.outputFrames += totalFrames;
                            position += newFrames;
                        }
                    }
                } while (position + overlapLength <= frameCount);
                int leftover = this.pendingFrames - position;
                // Unconsumed input moves to the front of the array so the next call starts at
                // index 0.
                System.arraycopy(buffer.inputBuffer(), position * channels, buffer.inputBuffer(), 0, leftover * channels);
                this.pendingFrames = leftover;
            }
        }
        // Resampling runs only when the rate differs from 1 and this call produced output.
        if (rate != 1.0F && this.outputFrames != originalOutputFrames) {
            // For example, rate 2 at 44100 gives newRate 22050. Stripping twos leaves 11025 and
            // 22050, so one frame comes out for every two in.
            long newRate = (long) (sampleRate / rate);
            long oldRate = sampleRate;
            // Strip common factors of two to keep the phase counters small.
            for (; newRate != 0L && oldRate != 0L && newRate % 2L == 0L && oldRate % 2L == 0L; newRate /= 2L, oldRate /= 2L) {}
            int count = this.outputFrames - originalOutputFrames;
            buffer.ensurePitchCapacity(count);
            // New output moves to the pitch array and outputFrames rolls back, so the resampled
            // frames take its place.
            System.arraycopy(buffer.outputBuffer(), originalOutputFrames * channels, buffer.pitchBuffer(), this.resampledFrames * channels, count * channels);
            this.outputFrames = originalOutputFrames;
            this.resampledFrames += count;
            int position = 0;
            int lastPosition;
            while (true) {
                lastPosition = this.resampledFrames - 1;
                if (position >= lastPosition) {
                    break;
                }
                int nextPhase;
                long nextInput;
                long produced;
                // Emits output frames for the step from position to position+1 until the output
                // phase catches up with the next input phase.
                while (true) {
                    nextPhase = this.inputPhase + 1;
                    nextInput = nextPhase;
                    produced = this.outputPhase;
                    if (nextInput * newRate <= produced * oldRate) {
                        break;
                    }
                    buffer.ensureOutputCapacity(1);
                    buffer.interpolate(position, oldRate, newRate);
                    this.outputPhase++;
                    this.outputFrames++;
                }
                this.inputPhase = nextPhase;
                // After oldRate input steps both counters restart at zero, and gh1.B receives
                // whether exactly newRate outputs were made.
                if (nextInput == oldRate) {
                    this.inputPhase = 0;
                    gh1.B(produced == newRate);
                    this.outputPhase = 0;
                }
                position++;
            }
            // The last frame is kept as the left neighbour for the next call. With a single frame
            // there is nothing to shift.
            if (lastPosition == 0) {
                return;
            }
            System.arraycopy(buffer.pitchBuffer(), lastPosition * channels, buffer.pitchBuffer(), 0, (this.resampledFrames - lastPosition) * channels);
            this.resampledFrames -= lastPosition;
        }
    }
}
