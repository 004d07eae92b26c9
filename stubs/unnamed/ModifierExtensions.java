package unnamed;

/** Stand-in for the same item modifiers under the names SongListItemsLambda calls (withSpec is decorate). */
public final class ModifierExtensions extends ModifierOps {
    public static bz1 withSpec(Modifier m, Object placementSpec, float unused, int mask) {
        return decorate(m, placementSpec, unused, mask);
    }
}
