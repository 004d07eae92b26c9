package unnamed;

/** An audio track's format as the scan reads it; 0 means unknown. */
public final class TrackInfo {
    public final int sampleRate;
    public final int bitrate;
    public final int channelCount;

    public TrackInfo(int sampleRate, int bitrate, int channelCount) {
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
    }
}
