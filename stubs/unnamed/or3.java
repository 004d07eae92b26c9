package unnamed;

/** Stand-in for Media3's Util constants under a renamed name. */
public final class or3 {
    public static final String a = "Media3";
}
