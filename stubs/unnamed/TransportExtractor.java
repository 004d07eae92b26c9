package unnamed;

/** Stand-in for Media3's TsExtractor under its renamed name. */
public final class TransportExtractor implements ContainerExtractor {
    public TransportExtractor(int mode, ExtractorMode extractorMode, TimestampOffset timestampOffset, ReaderFactory readerFactory) {
    }
}
