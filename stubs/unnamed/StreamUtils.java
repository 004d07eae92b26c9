package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Kotlin's InputStream.readBytes. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
