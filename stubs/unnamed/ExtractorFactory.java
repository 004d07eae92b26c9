package unnamed;

/** Stand-in for Media3's ExtractorsFactory under its renamed name. */
public interface ExtractorFactory {
    ContainerExtractor[] createExtractors();
}
