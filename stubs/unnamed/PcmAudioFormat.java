package unnamed;

/** Stand-in for a renamed Media3 PCM output configuration: frame size and the bytes written so far. */
public final class PcmAudioFormat {
    public final int bytesPerFrame;
    public final Counter renderer = new Counter();

    public PcmAudioFormat(int bytesPerFrame) {
        this.bytesPerFrame = bytesPerFrame;
    }

    public static final class Counter {
        public int totalBytesWritten;
    }
}
