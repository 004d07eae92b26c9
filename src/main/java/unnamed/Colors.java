package unnamed;

/** The app's fixed colours by use: SURFACE is the white behind a QR code. */
public final class Colors {
    public static final long SURFACE = MathUtils.colorFromArgb(0xFFFFFFFFL);
}
