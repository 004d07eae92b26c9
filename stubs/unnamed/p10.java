package unnamed;

/** Stand-in for Compose's Composer.Empty (renamed): a. */
public final class p10 {
    public static final ta a = (ta) ComposerConstants.EMPTY;
}
