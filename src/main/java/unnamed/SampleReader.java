/*
 * Holds per-stream timing state, namely a Clock starting at 0 and timestamps that start unset,
 * together with a PacketBuffer. emit rewinds the buffer onto the shared header bytes, records that
 * the header was sent, and tells the output to reset its peek position. The static helpers decode
 * big-endian fields from raw bytes.
 */
package unnamed;

public final class SampleReader {
    
    public final byte type;
    public final PacketBuffer buffer;
    public final Clock timeline;
    public long baselineUs;
    public long pendingStartUs;
    public boolean sentHeader;
    public long previousUs;
    public boolean discard;
    public boolean endOfStream;

    public SampleReader(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                this.timeline = new Clock(0L);
                this.pendingStartUs = C.TIME_UNSET;
                this.previousUs = C.TIME_UNSET;
                this.baselineUs = C.TIME_UNSET;
                this.buffer = new PacketBuffer();
                break;
            default:
                this.timeline = new Clock(0L);
                this.pendingStartUs = C.TIME_UNSET;
                this.previousUs = C.TIME_UNSET;
                this.baselineUs = C.TIME_UNSET;
                this.buffer = new PacketBuffer();
                break;
        }
    }

    public final void emit(Output output) {
        byte type = this.type;
        PacketBuffer buffer = this.buffer;
        switch (type) {
            case 0:
                byte[] header = Header.bytes;
                buffer.reset(header.length, header);
                this.sentHeader = true;
                output.resetPeek();
                return;
            default:
                byte[] defaultHeader = Header.bytes;
                buffer.reset(defaultHeader.length, defaultHeader);
                this.sentHeader = true;
                output.resetPeek();
                return;
        }
    }

    /**
     * Big-endian: the bytes 01 02 03 04 at offset give 0x01020304, and the & 255 masks stop
     * negative bytes from sign-extending.
     */
    public static int readBe32(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    /**
     * 从 9 字节的包头中读取 33 位时间戳，读取后恢复原位置；数据不足或标记位不符时返回 -9223372036854775807
     */
    public static long readPts(PacketBuffer buffer) {
        // The position is saved and restored, so this read only peeks and leaves the buffer where
        // it was.
        int position = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] packHeader = new byte[9];
        buffer.readBytes(packHeader, 0, 9);
        buffer.setPosition(position);
        // Requires the top two bits of byte 0 to be 01 and the marker bits to be set in bytes 0,
        // 2, 4, 5 and 8; otherwise the result is unset.
        if ((packHeader[0] & 196) == 68 && (packHeader[2] & 4) == 4 && (packHeader[4] & 4) == 4 && (packHeader[5] & 1) == 1 && (packHeader[8] & 3) == 3) {
            long first = packHeader[0] & 255;
            long third = packHeader[2] & 255;
            // The 33 bits are gathered from high to low: byte 0 bits 5-3 and 1-0, all of byte 1,
            // byte 2 bits 7-3 and 1-0, all of byte 3, then byte 4 bits 7-3.
            return (((first >> 3) & 7) << 30) | ((first & 3) << 28) | ((packHeader[1] & 255L) << 20) | (((third >> 3) & 31) << 15) | ((third & 3) << 13) | ((packHeader[3] & 255L) << 5) | ((packHeader[4] & 255L) >> 3);
        }
        return C.TIME_UNSET;
    }

}
