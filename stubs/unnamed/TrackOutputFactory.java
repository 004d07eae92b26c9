package unnamed;

/** Stand-in for Media3's ExtractorOutput under the names the code calls. */
public interface TrackOutputFactory {
    TrackOutput createTrackOutput(int id, int type);

    void onFormatChange(Format format);

    void release();
}
