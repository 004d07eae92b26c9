package unnamed;

/**
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the coroutine bodies use; it is the
 * same scope under its other names (TaskScope, i60), so one scope passes wherever any is cast to.
 */
public interface ScopeHandle extends TaskScope, i60 {
}
