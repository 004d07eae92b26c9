package unnamed;

/** Stand-in for Media3's PlaybackParameters under its renamed name: speed and pitch. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f, 1f);
    public final float speed;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
    }
}
