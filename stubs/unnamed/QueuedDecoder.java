package unnamed;

/**
 * Stand-in for Media3's SimpleDecoder under its renamed name: pools of input and output buffers
 * made by the subclass, and one decode step that takes an input and fills an output.
 */
public abstract class QueuedDecoder {
    public final InputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;

    protected QueuedDecoder(InputBuffer[] inputs, OutputBuffer[] outputs) {
        availableInputBuffers = inputs;
        for (int i = 0; i < inputs.length; i++) inputs[i] = createInputBuffer();
        for (int i = 0; i < outputs.length; i++) outputs[i] = createOutputBuffer();
        availableInputBufferCount = inputs.length;
    }

    public abstract InputBuffer createInputBuffer();

    public abstract OutputBuffer createOutputBuffer();

    public abstract DecoderError createUnexpectedDecodeException(Throwable error);

    public abstract DecoderError decode(InputBuffer input, OutputBuffer output, boolean reset);
}
