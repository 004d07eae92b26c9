package unnamed;

/** Stand-in for Media3's DecoderException under its renamed name. */
public class DecoderError extends Exception {
    public DecoderError(String message, Throwable cause) {
        super(message, cause);
    }
}
