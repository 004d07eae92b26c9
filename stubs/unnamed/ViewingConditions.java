/*
 * Derives CAM16 viewing factors from a white point in make, which DEFAULT calls once; its surround
 * 2.0 gives f = 1.0, so c = lerp(0.59, 0.69, 1.0) = 0.69, and d is clamped to 0..1.
 */
package unnamed;

/**
 * Stand-in for AndroidX core's CAM16 ViewingConditions: the precomputed factors for a white point,
 * adapting luminance, background L* and surround. DEFAULT is sRGB's D65 at 200/pi * Y(L* 50).
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = make(new float[] {95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * CamUtils.yFromLstar(50.0f) / 100.0), 50.0f, 2.0f, false);

    public final float aw, nbb, ncb, c, nc, n, fl, flRoot, z;
    public final float[] rgbD;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl,
            float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static ViewingConditions make(float[] wp, float la, float backgroundLstar, float surround, boolean discounting) {
        float rW = wp[0] * 0.401288f + wp[1] * 0.650173f + wp[2] * -0.051461f;
        float gW = wp[0] * -0.250268f + wp[1] * 1.204414f + wp[2] * 0.045854f;
        float bW = wp[0] * -0.002079f + wp[1] * 0.048952f + wp[2] * 0.953127f;
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discounting ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-la - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * la + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * la + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * la);
        float n = CamUtils.yFromLstar(backgroundLstar) / wp[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        float[] white = {rW, gW, bW};
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * white[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
