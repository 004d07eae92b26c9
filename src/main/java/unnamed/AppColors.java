package unnamed;

/** The settings page's text colours. */
public final class AppColors {
    public static final long titleText = ThemeColors.primary, hintText = ThemeColors.muted, warning = ThemeColors.error;
}
