package unnamed;

/** Stand-in for Compose's Alignment.Vertical (renamed). */
public interface um {
}
