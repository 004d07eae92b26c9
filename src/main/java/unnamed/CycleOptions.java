package unnamed;

/** The options the QR card cycles through: the donate channels. */
public final class CycleOptions {
    public static final java.util.List items = DonateScreen.DONATE_OPTIONS;
}
