package unnamed;

/** Stand-in for Coil's cached bitmap value; it declares nothing the code calls. */
public final class CachedBitmap {
}
