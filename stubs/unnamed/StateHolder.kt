package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for kotlinx's ReadonlyStateFlow as stateIn returns it, under another renamed name; `state` is the flow it reads. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state
