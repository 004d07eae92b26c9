package unnamed;

/** What MainActivity learned of the screen at start: round unless the configuration says square. */
public final class DeviceProfile {
    public static boolean isRound = true;

    private DeviceProfile() {
    }
}
