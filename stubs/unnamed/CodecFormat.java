package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for a renamed Media3 codec-specific data block: its type and bytes. */
public final class CodecFormat {
    public final int type;
    public final ByteBuffer data;

    public CodecFormat(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}
