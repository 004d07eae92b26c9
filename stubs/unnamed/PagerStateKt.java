package unnamed;

/** Stand-in for Compose's rememberPagerState (in its file class PagerStateKt): one pager state per call site, on page 0. */
public final class PagerStateKt {
    public static DefaultPagerState rememberPagerState(ContentSource2 pageCount, UiComposer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new DefaultPagerState(pageCount);
            composer.updateRememberedValue(state);
        }
        return (DefaultPagerState) state;
    }
}
