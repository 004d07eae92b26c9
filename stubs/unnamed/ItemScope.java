package unnamed;

/** Stand-in for a lazy list's item scope, the receiver of each item body. */
public final class ItemScope implements RowScope, ui1, ContentScope, wy {
    public static final ItemScope INSTANCE = new ItemScope();
}
