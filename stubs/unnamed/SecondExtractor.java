package unnamed;

/** Stand-in for one of Media3's extractors under its renamed name. */
public final class SecondExtractor implements ContainerExtractor {
}
