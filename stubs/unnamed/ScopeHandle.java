package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the coroutine bodies use; it is the
 * same scope under its other names (TaskScope, CoroutineScope), so one scope passes wherever any is cast to.
 */
public interface ScopeHandle extends TaskScope, CoroutineScope {
}
