/*
 * Passes each issuer lookup straight to OkHttp's BasicTrustRootIndex.
 */
package unnamed;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.TrustRootIndex;

/** Stand-in for OkHttp's BasicTrustRootIndex: hands on to it. */
public final class CertificateIndex implements TrustRootIndex {
    public final BasicTrustRootIndex index;

    public CertificateIndex(X509Certificate[] caCerts) {
        this.index = new BasicTrustRootIndex(caCerts);
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return index.findByIssuerAndSignature(cert);
    }
}
