package unnamed;

/** Stand-in for Compose's AnimatedContentScope (renamed): the scope AnimatedContent hands its content; INSTANCE is the one here. */
public interface xc {
    xc INSTANCE = new xc() { };
}
