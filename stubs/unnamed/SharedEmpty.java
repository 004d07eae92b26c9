package unnamed;

/** Stand-in for Guava's empty ImmutableMap under its renamed name. */
public final class SharedEmpty {
    public static final SharedEmpty INSTANCE = new SharedEmpty();
}
