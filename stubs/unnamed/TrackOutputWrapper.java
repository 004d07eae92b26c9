package unnamed;

/** Stand-in for Media3's SubtitleTranscodingTrackOutput: a text track and whether it has ended. */
public final class TrackOutputWrapper implements TrackOutput {
    public boolean ended;

    public TrackOutputWrapper(TrackOutput delegate, FormatHolder parserFactory) {
    }
}
