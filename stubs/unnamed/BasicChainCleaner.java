/*
 * Passes each chain-cleaning call straight to OkHttp's BasicCertificateChainCleaner.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

/** Stand-in for OkHttp's BasicCertificateChainCleaner: hands on to it. */
public final class BasicChainCleaner extends LogSink {
    public final BasicCertificateChainCleaner cleaner;

    public BasicChainCleaner(CertificateIndex index) {
        this.cleaner = new BasicCertificateChainCleaner(index);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return cleaner.clean(chain, hostname);
    }
}
