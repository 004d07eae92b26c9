package unnamed;

/** Stand-in for Compose's PagerState (renamed): PageState itself, its page count from the provider. */
public class md2 extends PageState {
    public md2(ContentSource2 pageCount) {
        super(0f, 1, pageCount);
    }
}
