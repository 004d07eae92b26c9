package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Okio's Buffer under the names the code calls (merged; the kind is unused): hands on
 * to okio.Buffer, with its byte count mirrored in size.
 */
public final class Buffer {
    public final okio.Buffer data = new okio.Buffer();
    public long size;

    public Buffer() {
    }

    public Buffer(byte kind) {
    }

    private void sync() {
        size = data.size();
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(long byteCount, Buffer source) {
        data.write(source.data, byteCount);
        source.sync();
        sync();
    }

    public int write(ByteBuffer source) {
        int count;
        try {
            count = data.write(source);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        sync();
        return count;
    }

    public Buffer writeInt(int value) {
        data.writeInt(value);
        sync();
        return this;
    }

    public Buffer writeDecimalLong(long value) {
        data.writeDecimalLong(value);
        sync();
        return this;
    }

    public Buffer writeUtf8(String text) {
        data.writeUtf8(text);
        sync();
        return this;
    }

    public Buffer writeByte(int value) {
        data.writeByte(value);
        sync();
        return this;
    }

    /** Bytes in full segments, which a buffered sink may pass on without waiting for more. */
    public long completeSegmentByteCount() {
        return data.completeSegmentByteCount();
    }
}
