/*
 * Builds the app's shared theme values once in the static initializer, and offers a composable
 * entry point that resolves the system night mode and passes the prebuilt palette, style scheme
 * and a content lambda to ThemeProvider. Class initialization finishes before any static method
 * runs, so the fields are always filled when AppTheme executes. AppTheme follows the composer's
 * group protocol in order: start the group, run an optional defaults block, run the body or skip
 * it, end the group, then register a restarter on the scope that endGroup returns.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AppTheme {
    public static final StyleScheme colorScheme;
    public static final ColorPalette typography;
    public static final List gradientColors;

    static {
        // The three gradient stops keep list order. The outer two are literal numbers converted by
        // MathUtils.colorFromArgb, and the middle one is the theme's primary colour.
        gradientColors = CollectionsKt.listOf(new ColorValue[] {
                new ColorValue(MathUtils.colorFromArgb(4294942142L)),
                new ColorValue(ThemeColors.primary),
                new ColorValue(MathUtils.colorFromArgb(4293418124L))
        });

        long textColor = DefaultPalette.textColor;
        long colorBlue = DefaultPalette.colorBlue;
        long colorGray = DefaultPalette.colorGray;
        long colorWhite25 = DefaultPalette.colorWhite25;
        long colorWhite8 = DefaultPalette.colorWhite8;
        long colorWhite5 = DefaultPalette.colorWhite5;
        long colorWhite70 = DefaultPalette.colorWhite70;
        long colorLightGray = DefaultPalette.colorLightGray;
        long colorDarkNavy = DefaultPalette.colorDarkNavy;
        long colorVideoBg = DefaultPalette.colorVideoBg;
        long colorWhite18 = DefaultPalette.colorWhite18;
        long colorWhite10 = DefaultPalette.colorWhite10;
        long colorWhiteHigh = DefaultPalette.colorWhiteHigh;
        long colorGrayMid = DefaultPalette.colorGrayMid;
        long colorWhite85 = DefaultPalette.colorWhite85;
        long colorGrayLow = DefaultPalette.colorGrayLow;
        long colorWhite20 = DefaultPalette.colorWhite20;
        long colorWhite30 = DefaultPalette.colorWhite30;
        long colorDarkBg = DefaultPalette.colorDarkBg;
        long colorWhite15 = DefaultPalette.colorWhite15;
        long clearColor = DefaultPalette.clearColor;
        long spotifyColor = DefaultPalette.spotifyColor;
        // ColorPalette takes its colours by position, so the argument order is the contract.
        // Several slots reuse the same ThemeColors value; onPrimary, for example, fills three of
        // them. The DefaultPalette values are read into locals just above before being passed in.
        typography = new ColorPalette(
                ThemeColors.primary, ThemeColors.onPrimary, ThemeColors.primaryContainer, ThemeColors.onPrimaryContainer, textColor,
                ThemeColors.secondary, ThemeColors.onPrimary, ThemeColors.secondaryContainer, ThemeColors.onSurface, ThemeColors.secondary,
                ThemeColors.onPrimary, colorBlue, colorGray, ThemeColors.surface, ThemeColors.onSurface,
                ThemeColors.surface, ThemeColors.onSurface, ThemeColors.surfaceVariant, ThemeColors.secondary, ThemeColors.primary,
                colorWhite25, colorWhite8, ThemeColors.error, ThemeColors.surface, colorWhite5,
                colorWhite70, ThemeColors.outline, ThemeColors.outlineVariant, colorLightGray, colorDarkNavy,
                colorVideoBg, ThemeColors.surfaceHigh, ThemeColors.surfaceVariant, ThemeColors.secondaryContainer, ThemeColors.surfaceLowest,
                ThemeColors.surface, colorWhite18, colorWhite10, colorWhiteHigh, colorGrayMid,
                colorWhite85, colorGrayLow, colorWhite20, colorWhite30, colorDarkBg,
                colorWhite15, clearColor, spotifyColor
        );

        TextStyleSpec colorPrimary = TextStyles.primary;
        TextStyleSpec colorSecondary = TextStyles.secondary;
        TextStyleSpec colorTertiary = TextStyles.tertiary;
        TextStyleSpec colorSurface = TextStyles.surface;
        // The scheme repeats entries: the secondary style fills two slots and the tertiary style
        // fills three, ahead of the trailing int argument.
        colorScheme = new StyleScheme(colorPrimary, colorSecondary, colorSecondary, colorTertiary, colorTertiary, colorTertiary, colorSurface, 2367);
    }

    public static void AppTheme(boolean enableDarkTheme, UiComposer composer, int flags) {
        composer.startGroup(1670395106);
        // The body runs unless the composer allows skipping. The second argument is false only
        // when bit 4 of flags is set and bit 0 is clear: flags 16 gives 16 & 0x11 = 16 (false),
        // while flags 17 gives 17 (true).
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.startDefaults();
            // With bit 0 of flags set and the defaults still valid, the defaults block is skipped
            // and the caller's enableDarkTheme stands. Otherwise the value is recomputed by
            // comparing uiMode & 0x30 with 32.
            if ((flags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).uiMode & 0x30) == 32) {
                // The default follows the system night mode.
                enableDarkTheme = true;
            } else {
                enableDarkTheme = false;
            }

            composer.endDefaults();

            ComposableBlock content = ComposableLambdas.create(1623129742, new AppLambdas((byte) 9), composer);

            ThemeProvider.provide(typography, null, colorScheme, content, composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        // endGroup returns null when no scope needs restarting. Otherwise the restarter captures
        // the original flags and the resolved enableDarkTheme.
        RestartScope updateScope = composer.endGroup();
        if (updateScope != null) {
            updateScope.updater = new AppThemeRestarter(flags, enableDarkTheme);
        }
    }
}
