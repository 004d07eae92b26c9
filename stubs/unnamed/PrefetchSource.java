package unnamed;

/** Stand-in for a library state FileDownloadTask's mode 0 hands to its two child bodies (nothing is called on it). */
public interface PrefetchSource {
}
