package unnamed;

/** Stand-in for Media3's Util.constrainValue under its renamed name. */
public final class MathHelper {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
