package unnamed;

/** Stand-in for Media3's Extractor under its renamed name: sniffs whether it reads a container's bytes. */
public interface ContainerExtractor {
    boolean sniff(byte[] head, int length);
}
