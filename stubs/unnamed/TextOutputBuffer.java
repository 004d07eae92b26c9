package unnamed;

/** Stand-in for Media3's SubtitleOutputBuffer under its renamed name: the parsed text of a sample. */
public final class TextOutputBuffer extends OutputBuffer {
    public ParsedText text;
    public long subsampleOffsetUs;

    public TextOutputBuffer(QueuedDecoder owner) {
    }
}
