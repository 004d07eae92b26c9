package unnamed;

/** The app's text colours under the names the page headers use. */
public final class Palette {
    public static final long titleColor = ThemeColors.primary, accentColor = ThemeColors.accent, secondaryColor = ThemeColors.secondary;
}
