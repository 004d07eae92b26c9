package unnamed;

/** Stand-in for a renamed Media3 extractor mode. */
public final class ExtractorMode {
    public ExtractorMode(int value) {
    }
}
