package unnamed;

/** Stand-in for Media3's DefaultTsPayloadReaderFactory under its renamed name: the formats it presets. */
public final class ReaderFactory {
    public ReaderFactory(ArrayImmutableSeq formats) {
    }
}
