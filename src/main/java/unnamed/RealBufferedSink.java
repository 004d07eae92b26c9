/*
 * Buffers writes in memory and passes them on to the wrapped Sink. Each write appends to the
 * Buffer, then emitCompleteSegments hands over only whole segments and keeps any partial tail
 * until flush or close. Once the sink is closed, every write, emit and flush goes to
 * throwIllegalState with "closed". close pushes out the remaining bytes, closes the sink, marks
 * itself closed even if either step fails, and rethrows the first failure.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    
    public boolean closed;
    public final Buffer buffer;
    public final Sink sink;

    public RealBufferedSink(Sink sink) {
        // getClass() on a null sink throws NullPointerException, so null is rejected before any
        // state is set.
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(byteCount, source);
            emitCompleteSegments();
            return;
        }
        // Writing after close goes to throwIllegalState with "closed".
        PlaybackDispatcher.throwIllegalState("closed");
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return 0;
    }

    public final BufferedSink writeInt(int value) {
        if (!this.closed) {
            this.buffer.writeInt(value);
            emitCompleteSegments();
            return this;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return null;
    }

    public final BufferedSink writeDecimalLong(long value) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeByte(int value) {
        if (!this.closed) {
            this.buffer.writeByte(value);
            emitCompleteSegments();
            return this;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return null;
    }

    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer buffer = this.buffer;
            // Only bytes in full segments are counted, so small writes collect in the buffer
            // instead of reaching the sink one at a time.
            long byteCount = buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.write(byteCount, buffer);
            }
            return this;
        }
        PlaybackDispatcher.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // Unlike emitCompleteSegments, flush sends every buffered byte, including a partial
            // segment, and the downstream flush runs even when nothing was buffered.
            Buffer buffer = this.buffer;
            long size = buffer.size;
            Sink sink = this.sink;
            if (size > 0) {
                sink.write(size, buffer);
            }
            sink.flush();
            return;
        }
        PlaybackDispatcher.throwIllegalState("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    // 抛出任意 Throwable 而无需声明受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the given Throwable unchanged, whether it is
        // checked or not.
        throw (T) thrown;
    }

    @Override
    public final void close() {
        try {
            Sink sink = this.sink;
            if (!this.closed) {
                Throwable failure = null;
                // Buffered bytes go out first, and a failure here is held so that sink.close()
                // still runs.
                try {
                    Buffer buffer = this.buffer;
                    long size = buffer.size;
                    if (size > 0) {
                        sink.write(size, buffer);
                    }
                } catch (Throwable writeError) {
                    failure = writeError;
                }
                try {
                    sink.close();
                } catch (Throwable closeError) {
                    // When both steps fail, the write error wins and the close error is dropped.
                    if (failure == null) {
                        failure = closeError;
                    }
                }
                // Set before rethrowing, so a second close() skips both steps.
                this.closed = true;
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (Throwable error) {
            // rethrow lets checked exceptions leave close() without a throws clause.
            throw rethrow(error);
        }
    }
}
