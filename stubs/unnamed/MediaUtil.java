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
}
