package unnamed;

/** Stand-in for Media3's TsExtractor under its renamed name: recognises MPEG-TS by its 0x47 sync bytes. */
public final class TransportExtractor implements ContainerExtractor {
    public final int mode;
    public final ExtractorMode extractorMode;
    public final TimestampOffset timestampOffset;
    public final ReaderFactory readerFactory;

    public TransportExtractor(int mode, ExtractorMode extractorMode, TimestampOffset timestampOffset, ReaderFactory readerFactory) {
        this.mode = mode;
        this.extractorMode = extractorMode;
        this.timestampOffset = timestampOffset;
        this.readerFactory = readerFactory;
    }

    @Override
    public boolean sniff(byte[] head, int length) {
        return length > 188 && head[0] == 0x47 && head[188] == 0x47;
    }
}
