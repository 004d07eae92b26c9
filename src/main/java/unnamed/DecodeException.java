/*
 * Final exception that hands an integer code, a cause and, in one constructor, a message straight
 * to its base exception.
 */
package unnamed;

public final class DecodeException extends BaseException {
    public DecodeException(Exception cause, int code) {
        super(cause, code);
    }

    public DecodeException(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
