package unnamed;

/** Stand-in for ComposeUiNode's key-hash check (renamed). */
public interface o6 {
}
