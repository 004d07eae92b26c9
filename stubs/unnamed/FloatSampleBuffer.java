/*
 * Keeps each buffer as a float array: reads widen to double, writes narrow to float, and grow
 * copies an array to the new length.
 */
package unnamed;

import java.util.Arrays;

/** Stand-in for Sonic's float sample arrays under a renamed name. */
public final class FloatSampleBuffer extends SampleBuffer {
    private final float[][] buffers;

    public FloatSampleBuffer(TimeStretcher owner) {
        super(owner);
        int samples = owner.overlapLength * owner.channels;
        buffers = new float[][] {new float[samples], new float[samples], new float[samples], new float[owner.overlapLength]};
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
        buffers[buffer][index] = (float) value;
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
