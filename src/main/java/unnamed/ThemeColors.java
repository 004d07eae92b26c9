/*
 * Holds the app's fixed palette as static colour values, each built once at class load by
 * MathUtils.colorFromArgb from a 32-bit ARGB literal. Other classes, such as TextStyles, read
 * these values by name.
 */
package unnamed;

/** The app's colours (Compose colour values: ARGB in the high 32 bits). */
public final class ThemeColors {
    /**
     * Every literal has alpha 0xFF, so each colour is fully opaque. Surface and onPrimary share
     * the same value but are separate constants, so changing one leaves the other as it is.
     */
    public static final long primary = MathUtils.colorFromArgb(0xFFFFFFFFL), secondary = MathUtils.colorFromArgb(0xFFB8BCC8L),
            muted = MathUtils.colorFromArgb(0xFF8A8F9CL), accent = MathUtils.colorFromArgb(0xFFFF5A8CL),
            error = MathUtils.colorFromArgb(0xFFFF6B6BL), onPrimary = MathUtils.colorFromArgb(0xFF000000L),
            primaryContainer = MathUtils.colorFromArgb(0xFF3A2430L), onPrimaryContainer = MathUtils.colorFromArgb(0xFFFFD9E4L),
            secondaryContainer = MathUtils.colorFromArgb(0xFF2A2D36L), onSurface = MathUtils.colorFromArgb(0xFFECEDF2L),
            surface = MathUtils.colorFromArgb(0xFF000000L), surfaceHigh = MathUtils.colorFromArgb(0xFF1E2028L),
            surfaceLowest = MathUtils.colorFromArgb(0xFF050507L), surfaceVariant = MathUtils.colorFromArgb(0xFF16181FL),
            outline = MathUtils.colorFromArgb(0xFF5C606CL), outlineVariant = MathUtils.colorFromArgb(0xFF30333CL);
}
