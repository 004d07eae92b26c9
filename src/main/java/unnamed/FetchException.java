/*
 * Marks fetch failures as an IOException, so existing IOException handlers also catch them. The
 * constructors mirror IOException's message and cause forms.
 */
package unnamed;

import java.io.IOException;

public class FetchException extends IOException {

    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }

    public FetchException(Throwable cause) {
        super(cause);
    }
}
