package unnamed;

/** Stand-in for a renamed Media3 extractor, the unknown-format fallback. */
public final class FallbackExtractor implements ContainerExtractor {
}
