package unnamed;

/** Stand-in for the shared empty ImmutableList under another renamed name. */
public final class ListDefaults {
    public static final ListValue EMPTY = new ListValue(new Object[0]);
}
