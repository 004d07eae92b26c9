package unnamed;

/** Stand-in for Compose's DefaultPagerState: the PagerState rememberPagerState makes. */
public final class DefaultPagerState extends PagerState {
    public DefaultPagerState(ContentSource2 pageCount) {
        super(pageCount);
    }
}
