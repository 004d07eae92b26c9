package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines' CoroutineScope under the name the code calls: it is one. */
public interface TaskScope extends CoroutineScope {
}
