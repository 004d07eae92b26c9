package unnamed;

/** Colour packing and modifier helpers under the name the code calls; and the options dialog. */
public final class MathUtils {
    /** A Compose sRGB colour value: the ARGB word in the high 32 bits. */
    public static long colorFromArgb(long argb) {
        return argb << 32;
    }

    public static bz1 materialize(UiComposer composer, Modifier m) {
        return (bz1) m;
    }

    /** The options dialog: a list in the given modifier whose items content adds (callback is kept for the rerun). */
    public static void optionsDialog(tz0 content, bz1 modifier, tz0 callback, b11 composer, int changed) {
        composer.startRestartGroup(-1172212707);
        ListUi.lazyColumn(modifier, NavStates.remember(composer), new ListPadding(Dimens.listTopPadding(), Dimens.listBottomPadding()), null,
                content::a, composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new OptionsDialogContent(content, modifier, callback, changed);
    }
}
