package unnamed;

/** Stand-in for a renamed Media3 audio-sink listener: the renderer that owns it. */
public final class AudioTrackTrigger {
    public final Object owner;

    public AudioTrackTrigger(Object owner) {
        this.owner = owner;
    }
}
