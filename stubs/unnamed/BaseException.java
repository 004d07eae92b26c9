package unnamed;

import java.io.IOException;

/** Stand-in for Media3's DataSourceException: an I/O failure with its playback error code. */
public class BaseException extends IOException {
    public final int reason;

    public BaseException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public BaseException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
