/*
 * Configures TLS sockets and certificate handling on Android by handing each socket to the first
 * of an ordered list of TLS strategies that claims it. The constructor builds that list once: a
 * platform strategy on API 29 and up, then three deferred strategies built from factories, keeping
 * only those that report themselves supported. configureTlsSocket and selectProtocol scan the list
 * in the same order; when no strategy matches, the socket is left as is or null is returned. Chain
 * cleaning prefers the platform's X509TrustManagerExtensions and falls back to an index of the
 * trust manager's accepted issuers, while close guards use the platform CloseGuard on API 30 and
 * up.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.collections.CollectionsKt;

public final class AndroidPlatform extends BasePlatform implements PlatformInterface {

    public static final boolean isApi29Plus = Build.VERSION.SDK_INT >= 29;
    public Context context;
    /**
     * Order is priority: both lookups stop at the first strategy whose matches() accepts the
     * socket.
     */
    public final ArrayList strategies;

    public AndroidPlatform() {
        PlatformTlsStrategy platformStrategy;
        if (Build.VERSION.SDK_INT >= 29) {
            platformStrategy = new PlatformTlsStrategy();
        } else {
            platformStrategy = null;
        }
        DeferredTlsStrategy deferredStrategy = new DeferredTlsStrategy(ModernTlsFactory.INSTANCE);
        DeferredTlsStrategy deferredStrategy2 = new DeferredTlsStrategy(LegacyTlsFactory.INSTANCE);
        DeferredTlsStrategy deferredStrategy3 = new DeferredTlsStrategy(FallbackTlsFactory.INSTANCE);
        TlsStrategy[] candidates = new TlsStrategy[4];
        candidates[0] = platformStrategy;
        candidates[1] = deferredStrategy;
        candidates[2] = deferredStrategy2;
        candidates[3] = deferredStrategy3;
        // listOfNotNull drops the null platform slot below API 29, so the list holds three or four
        // candidates before filtering.
        List list = CollectionsKt.listOfNotNull(candidates);
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        // Support is checked only here, once per instance, so a strategy that is unsupported at
        // construction is never consulted later.
        for (int i = 0; i < size; i++) {
            Object strategy = list.get(i);
            if (((TlsStrategy) strategy).isSupported()) {
                arrayList.add(strategy);
            }
        }
        this.strategies = arrayList;
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final LogSink buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        ExtensionsChainCleaner cleaner;
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
        // manager types the platform cannot wrap; catching it sends those managers to the
        // issuer-index fallback below.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            cleaner = new ExtensionsChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        } else {
            cleaner = null;
        }
        if (cleaner != null) {
            return cleaner;
        }
        // Tells StrictMode that the fallback path is a slow call, because it reads and indexes
        // every accepted issuer.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        // The index is built from a copy of the issuers array rather than the array the trust
        // manager returned.
        Object[] copyOf = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        CertificateIndex certificateIndex = new CertificateIndex((X509Certificate[]) copyOf);
        return new BasicChainCleaner(certificateIndex);
    }

    @Override
    public final void configureTlsSocket(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        Object match;
        ArrayList arrayList = this.strategies;
        int size = arrayList.size();
        int i = 0;
        // Linear first-match search: match ends as null when the loop runs past the last strategy.
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = arrayList.get(i);
            if (((TlsStrategy) match).matches(sSLSocket)) {
                break;
            } else {
                i++;
            }
        }
        TlsStrategy tlsStrategy = (TlsStrategy) match;
        // With no matching strategy the socket is left unconfigured and the arguments are ignored.
        if (tlsStrategy != null) {
            tlsStrategy.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Object match;
        ArrayList arrayList = this.strategies;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // Same first-match search as configureTlsSocket, so both methods always pick the same
            // strategy for a given socket.
            if (i >= size) {
                match = null;
                break;
            }
            match = arrayList.get(i);
            if (((TlsStrategy) match).matches(sSLSocket)) {
                break;
            }
            i++;
        }
        TlsStrategy tlsStrategy = (TlsStrategy) match;
        if (tlsStrategy != null) {
            return tlsStrategy.selectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final Object createCloseGuard() {
        // The public CloseGuard class exists from API 30; the guard is opened with the call that
        // is expected to close it, and older levels use the base implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createCloseGuard();
    }

    @Override
    public final void warnIfUnclosed(Object closeGuard, String str) {
        if (Build.VERSION.SDK_INT >= 30) {
            // getClass() fails fast with a NullPointerException on a null guard before the cast.
            closeGuard.getClass();
            ((CloseGuard) closeGuard).warnIfOpen();
            return;
        }
        super.warnIfUnclosed(closeGuard, str);
    }
}
