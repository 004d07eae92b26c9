package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** Stand-in for Okio's buffered sink over a sink: hands on to Okio.buffer. */
public final class SinkWriter {
    public final BufferedSink sink;

    public SinkWriter(Sink sink) {
        this.sink = Okio.buffer(sink);
    }
}
