package unnamed;

/** Stand-in for a renamed Media3 exception: the codec configuration is not supported. */
public final class UnsupportedCodecException extends Exception {
}
