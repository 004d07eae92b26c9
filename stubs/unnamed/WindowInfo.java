package unnamed;

/** Stand-in for Media3's Timeline.Window under its renamed name. */
public final class WindowInfo {
    public boolean isPlaceholder;
}
