/*
 * Passes each TlsStrategy call on to an OkHttp DeferredSocketAdapter built from the given factory.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Stand-in for OkHttp's DeferredSocketAdapter (built for the first matching socket): hands on. */
public final class DeferredTlsStrategy implements TlsStrategy {
    public final DeferredSocketAdapter adapter;

    public DeferredTlsStrategy(DeferredSocketAdapter.Factory factory) {
        this.adapter = new DeferredSocketAdapter(factory);
    }

    @Override
    public boolean isSupported() {
        return adapter.isSupported();
    }

    @Override
    public boolean matches(SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        adapter.configureTlsExtensions(socket, hostname, protocols);
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }
}
