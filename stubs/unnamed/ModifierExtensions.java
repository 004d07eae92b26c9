package unnamed;

/** Stand-in for the same item modifiers under the names SongListItemsLambda calls (withSpec is decorate). */
public final class ModifierExtensions extends ModifierOps {
    public static Modifier withSpec(Modifier m, Object placementSpec, float unused, int mask) {
        return decorate(m, placementSpec, unused, mask);
    }
}
