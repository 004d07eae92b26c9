package unnamed;

/** Stand-in for one of Media3's extractors under its renamed name: recognises WAV (a RIFF WAVE header). */
public final class SecondExtractor implements ContainerExtractor {
    @Override
    public boolean sniff(byte[] head, int length) {
        return length >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F' && head[8] == 'W';
    }
}
