package unnamed;

/** Stand-in for Media3's Extractor under its renamed name. */
public interface ContainerExtractor {
}
