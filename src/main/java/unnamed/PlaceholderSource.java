/*
 * Data source that can never be read. open throws an IOException, read throws
 * UnsupportedOperationException, getUri returns null, and registering a listener or closing does
 * nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class PlaceholderSource implements DataReader {
    public static final PlaceholderSource INSTANCE = new PlaceholderSource();

    @Override
    public final void addTransferListener(TransferObserver observer) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final long open(DataRequest request) {
        // open declares no checked exception, so the IOException is caught and passed through
        // rethrow. It reaches the caller as the same IOException.
        try {
            throw new IOException("PlaceholderDataSource cannot be opened");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return null;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates
        // unwrapped.
        throw (T) thrown;
    }
}
