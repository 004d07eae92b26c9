package unnamed;

/** Stand-in for Compose's PagerScope (renamed): the scope a page body gets. */
public final class gd2 {
    public static final gd2 INSTANCE = new gd2();
}
