package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

/** Stand-in for OkHttp's CertificateChainCleaner (renamed, merged class): it is one. */
public abstract class LogSink extends CertificateChainCleaner {
}
