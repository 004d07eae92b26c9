package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** Stand-in for Okio's blackhole sink: bytes written are dropped. */
public final class NullSink implements Sink {
    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
