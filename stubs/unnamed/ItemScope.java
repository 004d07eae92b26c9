package unnamed;

/** Stand-in for a lazy list's item scope, the receiver of each item body. */
public final class ItemScope implements RowScope, ContentScope, ColumnScope {
    public static final ItemScope INSTANCE = new ItemScope();

    /** The modifier an item body starts from (Modifier itself: items are not measured). */
    public static Modifier modifierOf(ItemScope scope) {
        return new ModifierChain(java.util.Collections.emptyList());
    }

    public static Modifier itemModifier(ItemScope scope) {
        return modifierOf(scope);
    }
}
