package unnamed;

/** Stand-in for AndroidX core's CamUtils and ColorUtils colour-space helpers. */
public final class CamUtils {
    /** sRGB (linear, 0..100) to XYZ under D65. */
    public static final float[][] srgbToXyz = {{0.41233895f, 0.35762064f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    private static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private CamUtils() {
    }

    /** An 8-bit sRGB component as linear light, 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return normalized <= 0.04045f ? normalized / 12.92f * 100.0f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4) * 100.0f;
    }

    /** Relative luminance Y (0..100) of a CIE L*. */
    public static float yFromLstar(float lstar) {
        float ke = 8.0f;
        return lstar > ke ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f : lstar / (24389.0f / 27.0f) * 100.0f;
    }

    /** The grey of a CIE L*: black below 1, white above 99. */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0f) {
            return 0xff000000;
        } else if (lstar > 99.0f) {
            return 0xffffffff;
        }
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float fy = (lstar + 16.0f) / 116.0f;
        float cube = fy * fy * fy;
        float yT = lstar > 8.0f ? cube : lstar / kappa;
        float xzT = cube > epsilon ? cube : (116.0f * fy - 16.0f) / kappa;
        return xyzToArgb(xzT * WHITE_POINT_D65[0], yT * WHITE_POINT_D65[1], xzT * WHITE_POINT_D65[2]);
    }

    /** AndroidX ColorUtils.XYZToColor: XYZ (0..100) to an opaque sRGB colour. */
    public static int xyzToArgb(float x, float y, float z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100.0;
        return 0xff000000 | (toByte(r) << 16) | (toByte(g) << 8) | toByte(b);
    }

    private static int toByte(double linear) {
        double encoded = linear > 0.0031308 ? 1.055 * Math.pow(linear, 1 / 2.4) - 0.055 : 12.92 * linear;
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255)));
    }
}
