package unnamed;

/** Stand-in for a library default constant (renamed); its one instance is a. */
public final class DefaultValue {
    public static final DefaultValue a = new DefaultValue();
}
