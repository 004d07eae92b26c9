package unnamed;

import android.graphics.Color;

/**
 * Stand-in for AndroidX core's CAM16 colour appearance model: hue, chroma, lightness J and the
 * CAM16-UCS coordinates of a colour, from an ARGB int or from J, chroma and hue, and back.
 */
public final class Cam16 {
    public final float hue, chroma, j, jstar, astar, bstar;

    /**
     * Unlike AndroidX's CAM16 colour, q, m and s are taken here but not kept, so only hue, chroma,
     * J and the UCS coordinates can be read back.
     */
    private Cam16(float hue, float chroma, float j, float q, float m, float s, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16 fromInt(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float redL = CamUtils.linearized(Color.red(argb));
        float greenL = CamUtils.linearized(Color.green(argb));
        float blueL = CamUtils.linearized(Color.blue(argb));
        float[][] toXyz = CamUtils.srgbToXyz;
        float x = redL * toXyz[0][0] + greenL * toXyz[0][1] + blueL * toXyz[0][2];
        float y = redL * toXyz[1][0] + greenL * toXyz[1][1] + blueL * toXyz[1][2];
        float z = redL * toXyz[2][0] + greenL * toXyz[2][1] + blueL * toXyz[2][2];
        float[] rgb = {0.401288f * x + 0.650173f * y - 0.051461f * z, -0.250268f * x + 1.204414f * y + 0.045854f * z,
                -0.002079f * x + 0.048952f * y + 0.953127f * z};
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float d = vc.rgbD[i] * rgb[i];
            float af = (float) Math.pow(vc.fl * Math.abs(d) / 100.0, 0.42);
            adapted[i] = Math.signum(d) * 400.0f * af / (af + 27.13f);
        }
        float rA = adapted[0], gA = adapted[1], bA = adapted[2];
        float a = (11.0f * rA - 12.0f * gA + bA) / 11.0f;
        float b = (rA + gA - 2.0f * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        hue = hue < 0 ? hue + 360.0f : hue >= 360.0f ? hue - 360.0f : hue;
        float ac = p2 * vc.nbb;
        float j = 100.0f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
        float q = 4.0f / vc.c * (float) Math.sqrt(j / 100.0f) * (vc.aw + 4.0f) * vc.flRoot;
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = 0.25f * ((float) Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8f);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(a, b) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = chroma * vc.flRoot;
        float s = 50.0f * (float) Math.sqrt(alpha * vc.c / (vc.aw + 4.0f));
        return withUcs(hue, chroma, j, q, m, s);
    }

    public static Cam16 fromJch(float j, float chroma, float hue) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float q = 4.0f / vc.c * (float) Math.sqrt(j / 100.0) * (vc.aw + 4.0f) * vc.flRoot;
        float m = chroma * vc.flRoot;
        float alpha = chroma / (float) Math.sqrt(j / 100.0);
        float s = 50.0f * (float) Math.sqrt(alpha * vc.c / (vc.aw + 4.0f));
        return withUcs(hue, chroma, j, q, m, s);
    }

    private static Cam16 withUcs(float hue, float chroma, float j, float q, float m, float s) {
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = 1.0f / 0.0228f * (float) Math.log1p(0.0228f * m);
        double hueRadians = Math.toRadians(hue);
        return new Cam16(hue, chroma, j, q, m, s, jstar, mstar * (float) Math.cos(hueRadians),
                mstar * (float) Math.sin(hueRadians));
    }

    public int toInt(ViewingConditions vc) {
        float alpha = chroma == 0.0f || j == 0.0f ? 0.0f : chroma / (float) Math.sqrt(j / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        float eHue = 0.25f * ((float) Math.cos(hRad + 2.0) + 3.8f);
        float ac = vc.aw * (float) Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float[] adapted = {(460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f,
                (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f, (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f};
        float[] rgbF = new float[3];
        for (int i = 0; i < 3; i++) {
            float base = Math.max(0.0f, 27.13f * Math.abs(adapted[i]) / (400.0f - Math.abs(adapted[i])));
            rgbF[i] = Math.signum(adapted[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        float x = 1.86206786f * rgbF[0] - 1.01125463f * rgbF[1] + 0.14918677f * rgbF[2];
        float y = 0.38752654f * rgbF[0] + 0.62144744f * rgbF[1] - 0.00897398f * rgbF[2];
        float z = -0.01584150f * rgbF[0] - 0.03412294f * rgbF[1] + 1.04996444f * rgbF[2];
        return CamUtils.xyzToArgb(x, y, z);
    }
}
