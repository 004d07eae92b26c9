package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** Stand-in for OkHttp's Play-services provider socket factory: hands on to it. */
public final class ModernTlsFactory {
    public static final DeferredSocketAdapter.Factory INSTANCE = AndroidSocketAdapter.Companion.getPlayProviderFactory();
}
