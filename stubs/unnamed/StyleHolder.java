package unnamed;

/** Stand-in for a renamed Media3 caption style of a kind. */
public final class StyleHolder {
    public StyleHolder(byte kind) {
    }
}
