package unnamed;

/** The app's fixed colours by use (SURFACE is the white behind a QR code), and page paddings. */
public final class Colors {
    public static final long SURFACE = MathUtils.colorFromArgb(0xFFFFFFFFL);
    /** The text classifier's colour preset (no colours of its own). */
    public static final ColorPreset defaultPreset = new ColorPreset(null, (byte) 0);

    // Horizontal paddings under the names the download pages use.
    public static float g() {
        return Dimens.horizontalPadding();
    }

    public static float a() {
        return Dimens.horizontalPadding();
    }

    public static float e() {
        return Dimens.sidePadding();
    }
}
