package unnamed;

/** Stand-in for ComposeUiNode's key-hash check (renamed). */
public interface o6 {
    /** The identity content key. */
    tz0 x = value -> value;
}
