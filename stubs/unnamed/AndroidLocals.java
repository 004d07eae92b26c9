package unnamed;

/** Stand-in for Compose's LocalConfiguration and LocalContext. */
public final class AndroidLocals {
    public static final LocalKey CONFIGURATION = new LocalKey(null), CONTEXT = new LocalKey(null);
}
