package unnamed;

/** Stand-in for Compose's MutableState under the name the coroutine bodies use. */
public interface StateCell extends a32 {
}
