package unnamed;

/** Stand-in for a renamed Media3 constant: the empty packet header. */
public final class Header {
    public static final byte[] bytes = new byte[0];
}
