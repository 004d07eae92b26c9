package unnamed;

/** The header's text colours under the names MusicDownloadContent reads: j the title, k the count line. */
public final class HeaderTextStyles {
    public static final long j = ThemeColors.primary, k = ThemeColors.muted;
}
