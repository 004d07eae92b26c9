package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/** Stand-in for OkHttp's Android platform contract under the names the code calls. */
public interface PlatformInterface {
    void setContext(Context context);

    Context getContext();

    LogSink buildCertificateChainCleaner(X509TrustManager trustManager);

    void configureTlsSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;

    Object createCloseGuard();

    void warnIfUnclosed(Object closeGuard, String message);
}
