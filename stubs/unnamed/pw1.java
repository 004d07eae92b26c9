package unnamed;

/** Stand-in for Compose's set-key-hash helper (renamed): sets the key hash, then runs the check. */
public final class pw1 {
    public static void s(int hash, UiComposer composer, Setter setter, UiComposer same, o6 check) {
        ((NodeSetter) setter).apply(composer, hash);
    }

    /** Three strings joined. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** A float's hash folded into a running hash: (hash + hashCode(value)) * factor. */
    public static int b(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int c(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
