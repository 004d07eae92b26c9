package unnamed;

/** Stand-in for a library value FileDownloadTask's mode 0 hands to a child body (nothing is called on it). */
public interface ImageSource {
}
