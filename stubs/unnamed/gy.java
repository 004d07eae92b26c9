package unnamed;

/** Stand-in for Compose's Color.copy(alpha) (renamed): b. */
public final class gy {
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        return ((argb & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24)) << 32;
    }
}
