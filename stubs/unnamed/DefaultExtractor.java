package unnamed;

/** Stand-in for one of Media3's extractors under its renamed name: recognises Ogg (an OggS page). */
public final class DefaultExtractor implements ContainerExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        return length >= 4 && head[0] == 'O' && head[1] == 'g' && head[2] == 'g' && head[3] == 'S';
    }
}
