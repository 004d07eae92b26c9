package unnamed;

/** Stand-in for a renamed Media3 extractor mode. */
public final class ExtractorMode {
    public final int value;

    public ExtractorMode(int value) {
        this.value = value;
    }
}
