package unnamed;

/** Stand-in for Compose's FontWeight constants. */
public final class FontWeights {
    public static final Integer NORMAL = 400, MEDIUM = 500, BOLD = 700, bold = 700;
}
