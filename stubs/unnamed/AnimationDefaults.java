package unnamed;

/** Stand-in for Compose's lazy-list item animation defaults under the name SongListItemsLambda calls. */
public final class AnimationDefaults {
    public static Object defaultSpec() {
        return ItemDefaults.style();
    }
}
