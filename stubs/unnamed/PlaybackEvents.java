package unnamed;

/** Stand-in for Media3's Player.Events under its renamed name. */
public final class PlaybackEvents {
    public PlaybackEvents(EventFlags flags) {
    }
}
