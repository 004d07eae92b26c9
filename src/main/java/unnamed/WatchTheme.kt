package unnamed

/** The local-music screen's colours (Compose colour values) over the app's theme colours. */
object WatchColors {
    @JvmField val surface = ThemeColors.surfaceHigh
    @JvmField val surfaceVariant = ThemeColors.surfaceVariant
    @JvmField val textPrimary = ThemeColors.primary
    @JvmField val textSecondary = ThemeColors.secondary
    @JvmField val textTertiary = ThemeColors.muted
    @JvmField val accent = ThemeColors.accent
    @JvmField val danger = ThemeColors.error
    @JvmField val onDanger = ThemeColors.onPrimary
}

/** The local-music screen's text styles. */
object WatchTypography {
    @JvmField val title = TextStyleSpec(16, FontWeights.BOLD)
    @JvmField val body = TextStyleSpec(13, FontWeights.NORMAL)
    @JvmField val label = TextStyleSpec(13, FontWeights.MEDIUM)
    @JvmField val display = TextStyleSpec(20, FontWeights.BOLD)
}

/** The icons the screens draw, by name. */
enum class WatchIcon { Volume }

/** The screens' padding under the names SongListUtils calls: b the dialogs' side padding, e the action bar's. */
object gf0 {
    @JvmField val a = this
    @JvmStatic fun b(): Float = Dimens.horizontalPadding()
    @JvmStatic fun e(): Float = Dimens.sidePadding()
}
