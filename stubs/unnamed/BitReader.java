package unnamed;

/** Stand-in for Media3's ParsableBitArray under its renamed name: reads bits most significant first. */
public final class BitReader {
    private final byte[] data;
    private final int limitBits;
    private int position;

    public BitReader(int length, byte[] data) {
        this.data = data;
        this.limitBits = length * 8;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (position >= limitBits) throw new IllegalStateException();
            value = (value << 1) | ((data[position >> 3] >> (7 - (position & 7))) & 1);
            position++;
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    /**
     * Unlike Media3, skipping checks no bounds here; an overrun fails only on the next read.
     */
    public void skipBits(int count) {
        position += count;
    }
}
