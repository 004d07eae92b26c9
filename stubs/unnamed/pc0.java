package unnamed;

/** Stand-in for Compose's DefaultPagerState (renamed): the PagerState rememberPagerState makes. */
public final class pc0 extends md2 {
    public pc0(ContentSource2 pageCount) {
        super(pageCount);
    }
}
