package unnamed;

/** Stand-in for Compose's drag or focus constant (renamed) that ActionDispatcher kind 15 sets. */
public final class mm0 {
    public static final mm0 j = new mm0();
}
