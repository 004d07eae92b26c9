package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Stand-in for OkHttp's SocketAdapter under the names the code calls. */
public interface TlsStrategy {
    boolean isSupported();

    boolean matches(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List protocols);

    String selectedProtocol(SSLSocket socket);
}
