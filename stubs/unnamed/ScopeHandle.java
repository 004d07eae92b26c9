package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope under the name the coroutine bodies use. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
