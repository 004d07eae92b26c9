package unnamed;

/** Stand-in for a library constants holder (renamed); value is read to load it. */
public final class SharedDefaults {
    public static final int value = 0;
}
