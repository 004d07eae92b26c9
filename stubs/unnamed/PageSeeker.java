package unnamed;

/** Stand-in for Media3's Ogg seeker state under its renamed name: stream info and payload bounds. */
public final class PageSeeker {
    public final StreamInfo streamInfo;
    public final long payloadStart;
    public final long payloadEnd;
    public final long totalGranules;

    public PageSeeker(StreamInfo streamInfo, long payloadStart, long payloadEnd, long totalGranules) {
        this.streamInfo = streamInfo;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        this.totalGranules = totalGranules;
    }

    public static final class StreamInfo {
        public final long sampleRate;

        public StreamInfo(long sampleRate) {
            this.sampleRate = sampleRate;
        }
    }
}
