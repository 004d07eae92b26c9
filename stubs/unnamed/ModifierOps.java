package unnamed;

/** Stand-in for Compose's LazyItemScope.animateItem (decorate) and padding, as SongItemLambda calls them. */
public class ModifierOps {
    public static Modifier decorate(Modifier m, Object placementSpec, float unused, int mask) {
        return ModifierChain.with(m, "animateItem", placementSpec);
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdgesMasked(m, start, top, end, bottom, mask);
    }
}
