package unnamed;

/** Stand-in for Compose's Arrangement.Vertical (renamed). */
public final class tm {
}
