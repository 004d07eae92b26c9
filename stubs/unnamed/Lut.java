package unnamed;

/**
 * Stand-in for a renamed lookup-table transfer curve: tables sampled at even steps of [0, 1],
 * read by linear interpolation (the inverse searches the table).
 */
public final class Lut {
    public static final float[] table = new float[257];
    /**
     * Both curves alias the one table array, so forward and inverse read the same samples.
     */
    public static final float[] forwardCurve = table;
    public static final float[] inverseCurve = table;

    static {
        for (int i = 0; i < table.length; i++) table[i] = (float) Math.pow(i / 256.0, 2.2);
    }

    public static double interpolate(float[] curve, double x) {
        double position = Math.max(0.0, Math.min(1.0, x)) * (curve.length - 1);
        int low = (int) Math.floor(position);
        int high = Math.min(low + 1, curve.length - 1);
        return curve[low] + (curve[high] - curve[low]) * (position - low);
    }

    public static double interpolateRounded(float[] curve, double x) {
        return Math.round(interpolate(curve, x) * 255.0) / 255.0;
    }

    public static double interpolateInverse(float[] curve, double y) {
        int i = 1;
        while (i < curve.length - 1 && curve[i] < y) i++;
        float low = curve[i - 1];
        float high = curve[i];
        // Equal neighbours give fraction 0 rather than a division by zero.
        double fraction = high == low ? 0.0 : (y - low) / (high - low);
        return Math.max(0.0, Math.min(1.0, (i - 1 + fraction) / (curve.length - 1)));
    }

    public static double interpolateInverseRounded(float[] curve, double y) {
        return Math.round(interpolateInverse(curve, y) * 255.0) / 255.0;
    }
}
