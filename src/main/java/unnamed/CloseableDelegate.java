/*
 * Adapts a Resource to Closeable by forwarding close to the wrapped delegate.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableDelegate implements Closeable {
    public final Resource delegate;

    public CloseableDelegate(final Resource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
