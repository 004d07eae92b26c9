package unnamed;

/** Stand-in for Compose's AnimatedContentScope: the scope AnimatedContent hands its content; INSTANCE is the one here. */
public interface AnimatedContentScope {
    AnimatedContentScope INSTANCE = new AnimatedContentScope() { };
}
