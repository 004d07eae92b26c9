package unnamed;

/** The settings page's and the update dialog's text colours. */
public final class AppColors {
    public static final long titleText = ThemeColors.primary, hintText = ThemeColors.muted, warning = ThemeColors.error;
    /** The update dialog's title, current-version, notes and progress colours. */
    public static final long TITLE = ThemeColors.primary, SUBTITLE = ThemeColors.muted, BODY = ThemeColors.secondary, PROGRESS = ThemeColors.accent;
}
