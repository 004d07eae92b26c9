package unnamed;

/** Stand-in for a library encoding constant holder (renamed); DEFAULT is read to load it. */
public final class Encodings {
    public static final Encodings DEFAULT = new Encodings();
}
