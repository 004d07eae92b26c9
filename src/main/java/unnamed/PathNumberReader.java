package unnamed;

/** The about page: its list (header, then the sections InfoPageRenderer draws) and one section card. */
public final class PathNumberReader {
    public static void showContent(rz0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1417215736);
        NavState navState = NavStates.remember(composer);
        ListUi.lazyColumn(null, navState, new ListPadding(Dimens.listTopPadding(), Dimens.listBottomPadding()), null,
                new ListContentLambda(navState, onBack, null, null, (byte) 1), composer, 0, 9);
        composer.endRestartGroup();
    }

    /** A titled card with one row per line; the order number is the section's place on the page. */
    public static void InfoSection(String key, NavState navState, int order, String title, java.util.List lines,
            boolean highlightFirst, UiComposer composer, int changed, int defaults) {
        DonateScreen.DonateOptionsList(key, navState, false, title, lines, highlightFirst, null, composer, changed, 0x40);
    }
}
