package unnamed;

/** Stand-in for AndroidX's trace helper (renamed); STATE is read to load it. */
public final class TraceSupport {
    public static final int STATE = 0;
}
