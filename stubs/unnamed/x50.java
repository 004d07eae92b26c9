package unnamed;

/** Stand-in for kotlinx's CoroutineContext.Element (renamed): a context. */
public interface x50 extends z50 {
}
