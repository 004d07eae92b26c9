package unnamed;

import okio.BufferedSource;
import okio.Okio;

/** Stand-in for Okio's buffered source over a source: hands on to Okio.buffer. */
public final class BufferedSourceWrapper {
    public final BufferedSource source;

    public BufferedSourceWrapper(SourceWrapper source) {
        this.source = Okio.buffer(source);
    }
}
