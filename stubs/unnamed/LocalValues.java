package unnamed;

/** Stand-in for Compose's CompositionLocalMap under the name the update dialog reads. */
public interface LocalValues {
}
