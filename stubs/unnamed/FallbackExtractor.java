package unnamed;

/** Stand-in for a renamed Media3 extractor that reads any stream it is given (the unknown-format fallback). */
public final class FallbackExtractor implements ContainerExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        return length > 0;
    }
}
