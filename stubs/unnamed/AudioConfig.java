package unnamed;

/** Stand-in for Media3's AudioAttributes under its renamed name. */
public final class AudioConfig {
    public final int contentType;
    public final int usage;

    /**
     * Unlike Media3's AudioAttributes, flags, capture policy, spatialization and haptic arguments
     * are ignored.
     */
    public AudioConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
                       boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public android.media.AudioAttributes toPlatform() {
        return new android.media.AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
    }
}
