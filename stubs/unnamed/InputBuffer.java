package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Media3's DecoderInputBuffer under its renamed name: sample bytes and their time. */
public class InputBuffer {
    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;

    public void reserve(int capacity) {
        if (data.capacity() < capacity) data = ByteBuffer.allocate(capacity);
    }
}
