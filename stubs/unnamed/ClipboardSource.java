package unnamed;

/** Stand-in for Compose's platform clipboard type that ClipboardProvider implements; it declares nothing called. */
public interface ClipboardSource {
}
