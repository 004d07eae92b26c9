/*
 * Fixed colours, each made once when the class loads, from a 32-bit ARGB literal through
 * MathUtils.colorFromArgb. The screens read them directly. ColorPalette's gradient, for example,
 * runs from colorWhite10 to clearColor.
 */
package unnamed;

/** The app's fixed colours beside the theme ones. */
public final class DefaultPalette {
    /**
     * Each literal is 0xAARRGGBB, so the white shades differ only in the top alpha byte. For
     * example, 0x40FFFFFF has alpha 64 of 255 (about 25%) and 0x1AFFFFFF has alpha 26 (about 10%).
     * clearColor has alpha 0.
     */
    public static final long textColor = MathUtils.colorFromArgb(0xFFFFFFFFL), colorBlue = MathUtils.colorFromArgb(0xFF4A90E2L),
            colorGray = MathUtils.colorFromArgb(0xFF808080L), colorWhite25 = MathUtils.colorFromArgb(0x40FFFFFFL),
            colorWhite8 = MathUtils.colorFromArgb(0x14FFFFFFL), colorWhite5 = MathUtils.colorFromArgb(0x0DFFFFFFL),
            colorWhite70 = MathUtils.colorFromArgb(0xB3FFFFFFL), colorLightGray = MathUtils.colorFromArgb(0xFFC8C8C8L),
            colorDarkNavy = MathUtils.colorFromArgb(0xFF101526L), colorVideoBg = MathUtils.colorFromArgb(0xFF000000L),
            colorWhite18 = MathUtils.colorFromArgb(0x2EFFFFFFL), colorWhite10 = MathUtils.colorFromArgb(0x1AFFFFFFL),
            colorWhiteHigh = MathUtils.colorFromArgb(0xE6FFFFFFL), colorGrayMid = MathUtils.colorFromArgb(0xFF9E9E9EL),
            colorWhite85 = MathUtils.colorFromArgb(0xD9FFFFFFL), colorGrayLow = MathUtils.colorFromArgb(0xFF616161L),
            colorWhite20 = MathUtils.colorFromArgb(0x33FFFFFFL), colorWhite30 = MathUtils.colorFromArgb(0x4DFFFFFFL),
            colorDarkBg = MathUtils.colorFromArgb(0xFF0B0B0FL), colorWhite15 = MathUtils.colorFromArgb(0x26FFFFFFL),
            clearColor = MathUtils.colorFromArgb(0x00000000L), spotifyColor = MathUtils.colorFromArgb(0xFF1DB954L);
}
