/*
 * Decodes text samples by running a TextParser over each input buffer's bytes and filling the
 * matching output buffer. The constructor hands the superclass two TextInputBuffer and two
 * TextOutputBuffer slots, then reserves 1024 bytes in each available input buffer. decode()
 * optionally resets the parser, parses the bytes, copies the input's timing into the output and
 * returns null on success. It returns a TextDecodeException instead of throwing one. flush does
 * nothing, so parser state is cleared only through the reset flag passed to decode.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoder extends QueuedDecoder implements DecoderContract {

    public final TextParser decoder;

    public AudioDecoder(final TextParser decoder) {
        super(new TextInputBuffer[2], new TextOutputBuffer[2]);
        // Every input buffer must still be in the available pool here; otherwise some slots would
        // miss the 1024-byte reservation below.
        MathChecks.checkArgument(this.availableInputBufferCount == this.availableInputBuffers.length);
        final InputBuffer[] buffers = this.availableInputBuffers;
        for (int length = buffers.length, i = 0; i < length; ++i) {
            buffers[i].reserve(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final void flush(final long positionUs) {
    }

    @Override
    public final InputBuffer createInputBuffer() {
        // The constructor argument 1 is passed unchanged to TextInputBuffer.
        return new TextInputBuffer(1);
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        // The output buffer gets a reference to this decoder.
        return new TextOutputBuffer(this);
    }

    @Override
    public final DecoderError createUnexpectedDecodeException(final Throwable t) {
        return new TextDecodeException("Unexpected decode error", t);
    }

    @Override
    public final DecoderError decode(final InputBuffer inputBuffer, final OutputBuffer outputBuffer, final boolean reset) {
        try {
            // Keeps the checked exception reachable for the catch below.
            if (false) {
                throw (TextDecodeException)null;
            }
            final TextInputBuffer input = (TextInputBuffer)inputBuffer;
            final TextOutputBuffer output = (TextOutputBuffer)outputBuffer;
            final ByteBuffer byteBuffer = input.data;
            final byte[] array = byteBuffer.array();
            final int limit = byteBuffer.limit();
            final TextParser decoder = this.decoder;
            // The reset happens before parsing, so the sample that carries reset=true is parsed
            // with fresh parser state.
            if (reset) {
                decoder.reset();
            }
            // Parses the backing array from index 0 up to limit, so the buffer's position is not
            // used.
            final ParsedText parsed = decoder.parse(array, 0, limit);
            final long timeUs = input.timeUs;
            final long offsetUs = input.subsampleOffsetUs;
            output.timeUs = timeUs;
            output.text = parsed;
            // Long.MAX_VALUE marks an unset offset, and the sample time is used instead. With
            // timeUs 5000000 and an offset of MAX_VALUE, subsampleOffsetUs becomes 5000000.
            output.subsampleOffsetUs = ((offsetUs != Long.MAX_VALUE) ? offsetUs : timeUs);
            output.skipped = false;
            // Null signals success to the caller. A failure comes back as the returned exception.
            return null;
        }
        catch (final TextDecodeException e) {
            return e;
        }
    }
}
