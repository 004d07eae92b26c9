package unnamed;

/** Stand-in for Media3's SubtitleInputBuffer under its renamed name. */
public final class TextInputBuffer extends InputBuffer {
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public TextInputBuffer(int bufferReplacementMode) {
    }
}
