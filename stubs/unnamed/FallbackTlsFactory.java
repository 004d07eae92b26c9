package unnamed;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Stand-in for OkHttp's BouncyCastle socket factory: hands on to it. */
public final class FallbackTlsFactory {
    public static final DeferredSocketAdapter.Factory INSTANCE = BouncyCastleSocketAdapter.Companion.getFactory();
}
