package unnamed;

/** Stand-in for Compose's rememberPagerState (renamed): one pager state per call site, on page 0. */
public final class od2 {
    public static pc0 b(ContentSource2 pageCount, UiComposer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new pc0(pageCount);
            composer.updateRememberedValue(state);
        }
        return (pc0) state;
    }
}
