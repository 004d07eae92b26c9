package unnamed;

import java.util.Arrays;

/** Stand-in for Sonic's 16-bit sample arrays under a renamed name. */
public final class ShortSampleBuffer extends SampleBuffer {
    private final short[][] buffers;

    public ShortSampleBuffer(TimeStretcher owner) {
        super(owner);
        int samples = owner.overlapLength * owner.channels;
        buffers = new short[][] {new short[samples], new short[samples], new short[samples], new short[owner.overlapLength]};
    }

    @Override
    public Object inputBuffer() {
        return buffers[INPUT];
    }

    @Override
    public Object outputBuffer() {
        return buffers[OUTPUT];
    }

    @Override
    public Object pitchBuffer() {
        return buffers[PITCH];
    }

    @Override
    protected double read(int buffer, int index) {
        return buffers[buffer][index];
    }

    @Override
    protected void write(int buffer, int index, double value) {
        // Rounds and clamps each value to the 16-bit range, whereas Sonic casts its results
        // straight to short, which truncates and doesn't clamp.
        buffers[buffer][index] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value)));
    }

    @Override
    protected void grow(int buffer, int samples) {
        buffers[buffer] = Arrays.copyOf(buffers[buffer], samples);
    }

    @Override
    protected int length(int buffer) {
        return buffers[buffer].length;
    }
}
