package unnamed;

/** Stand-in for Compose's PagerScopeImpl: the PagerScope a page body gets. */
public final class PagerScopeImpl {
    public static final PagerScopeImpl INSTANCE = new PagerScopeImpl();
}
