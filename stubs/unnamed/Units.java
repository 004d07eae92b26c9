package unnamed;

/** Stand-in for Compose's sp unit under the name DonateScreen uses. */
public final class Units {
    public static long sp(int value) {
        return value;
    }
}
