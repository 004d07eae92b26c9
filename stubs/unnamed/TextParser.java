package unnamed;

/** Stand-in for Media3's SubtitleParser under its renamed name. */
public interface TextParser {
    void reset();

    ParsedText parse(byte[] data, int offset, int length) throws TextDecodeException;
}
