/*
 * Declares a closeable source with a timeout policy that reads a requested byte count into a
 * DataBuffer sink.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    TimeoutPolicy timeout();

    long read(long byteCount, DataBuffer sink);
}
