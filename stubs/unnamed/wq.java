package unnamed;

import java.io.EOFException;

import okio.Buffer;

/** Stand-in for Okio's Buffer (renamed): hands on to okio.Buffer; B skips bytes. */
public final class wq {
    public final Buffer buffer = new Buffer();

    public void B(long byteCount) throws EOFException {
        buffer.skip(byteCount);
    }
}
