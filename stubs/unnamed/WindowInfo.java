package unnamed;

/** Stand-in for Media3's Timeline.Window under its renamed name. */
public final class WindowInfo {
    public long durationUs = -9223372036854775807L;
    public boolean isPlaceholder;
}
