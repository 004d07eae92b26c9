package unnamed;

/** Stand-in for Media3's Util helpers under the renamed name the code calls. */
public final class MediaUtil {
    public static final String TAG = "Util";

    private MediaUtil() {
    }

    /** Microseconds for a frame count at a sample rate. */
    public static long scaleToDuration(int sampleRate, long frames) {
        return frames * 1_000_000L / sampleRate;
    }

    /** Media3's Util.usToMs: unset stays unset. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    /**
     * Posts body to url through a data source (the DRM license and provisioning requests). No
     * license server is served here, so the request fails as an unreachable server does.
     */
    public static KeyRequest postWithRedirects(c80 dataSourceFactory, String url, byte[] body, java.util.Map requestHeaders)
            throws KeyRequestException {
        android.net.Uri uri = android.net.Uri.parse(url);
        DataSpec spec = new DataSpec(uri, 0L, 2, body, requestHeaders, 0L, -1L, null, 1);
        throw new KeyRequestException(spec, uri, java.util.Collections.emptyMap(), 0L,
                new java.io.IOException("No DRM license server for " + url));
    }

    // Compose layout helpers under the renamed names MusicDownloadContent calls: d Arrangement.Start,
    // e Arrangement.Top, A size, h fillMaxWidth, m height, c clip.
    public static final Spacing d = Layouts.arrangementStart, e = Layouts.arrangementTop;

    public static bz1 A(Modifier m, float size) {
        return ModifierChain.with(m, "size", size);
    }

    public static bz1 h(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static bz1 m(Modifier m, float height) {
        return ModifierChain.with(m, "height", height);
    }

    public static bz1 c(Modifier m, Object shape) {
        return SizeModifiers.clip(m, shape);
    }

    // The same under the names the update dialog calls: fillFraction fillMaxWidth, paddingVertical
    // vertical padding.
    public static bz1 fillFraction(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }

    public static bz1 paddingVertical(Modifier m, float vertical) {
        return Paddings.paddingSymmetric(m, 0.0F, vertical);
    }
}
