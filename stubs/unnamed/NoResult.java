package unnamed;

/** Stand-in for Kotlin's Unit under the name SongItemLambda returns. */
public final class NoResult {
    public static final dq3 INSTANCE = dq3.a;
}
