package unnamed;

/** The screen's shape as the pages read it. */
public final class ScreenMetrics {
    public final boolean round = DeviceProfile.isRound;
}
