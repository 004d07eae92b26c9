package unnamed;

/** Stand-in for Media3's DecoderOutputBuffer under its renamed name. */
public class OutputBuffer {
    public long timeUs;
    public boolean skipped;
}
