package unnamed;

/** Stand-in for Media3's SubtitleDecoderException under its renamed name. */
public final class TextDecodeException extends DecoderError {
    public TextDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
