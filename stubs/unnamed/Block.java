package unnamed;

/** Stand-in for a composable receiver scope (renamed): the scope a settings row or list body runs in. */
public interface Block {
}
