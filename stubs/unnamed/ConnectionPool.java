package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * Stand-in for OkHttp's RealCall as its exchange sees it: the call's exchange and which of its
 * streams are still open or claimed.
 */
public class ConnectionPool {
    public final Metrics metrics = new Metrics();
    public final AsyncTimeout timeout = new AsyncTimeout();
    public boolean timeoutExited;
    public ConnectionHolder exchange;
    public boolean requestStreamClaimed;
    public boolean responseStreamClaimed;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;
    public boolean canceled;
    public boolean active = true;

    /**
     * The exchange's request or response side is done; once both are, the call has no exchange.
     * Returns e as given.
     */
    public synchronized IOException onExchangeFinished(ConnectionHolder finished, boolean requestDone,
            boolean responseDone, boolean socketSinkDone, boolean socketSourceDone, IOException e) {
        if (finished != exchange) {
            return e;
        }
        if (requestDone || socketSinkDone) {
            requestBodyOpen = false;
        }
        if (responseDone || socketSourceDone) {
            responseBodyOpen = false;
        }
        if (!requestBodyOpen && !responseBodyOpen) {
            exchange = null;
        }
        return e;
    }
}
