package unnamed;

/** Stand-in for kotlinx's CoroutineContext (renamed): a kotlin CoroutineContext (ContextOf holds one). */
public interface z50 extends kotlin.coroutines.CoroutineContext {
}
