package unnamed;

/** Stand-in for Media3's ParsableByteArray under its renamed name: bytes with a read position. */
public final class PacketBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
