package unnamed;

/** Stand-in for one of Media3's extractors under its renamed name: recognises MP3 (an ID3 tag or an MPEG audio frame sync). */
public final class FirstExtractor implements ContainerExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        return (length >= 3 && head[0] == 'I' && head[1] == 'D' && head[2] == '3') || (length >= 2 && (head[0] & 0xff) == 0xff && (head[1] & 0xe0) == 0xe0);
    }
}
