package unnamed;

import java.nio.channels.WritableByteChannel;

/** Stand-in for Okio's BufferedSink under the names the code calls. */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeUtf8(String text);

    BufferedSink writeByte(int value);
}
