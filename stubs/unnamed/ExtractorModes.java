package unnamed;

/** Stand-in for the renamed Media3 default extractor mode. */
public final class ExtractorModes {
    public static final ExtractorMode DEFAULT = new ExtractorMode(0);
}
