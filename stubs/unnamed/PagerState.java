package unnamed;

/** Stand-in for Compose's PagerState: PageState itself, its page count from the provider. */
public class PagerState extends PageState {
    public PagerState(ContentSource2 pageCount) {
        super(0f, 1, pageCount);
    }
}
