package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for kotlinx's StateFlowImpl under its renamed name: a MutableStateFlow (handing on to
 * kotlinx's) with the decompiled setters, updateState(null, v) and set(v), both plain sets, and
 * updateState(expected, v) a compare-and-set.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), gc3 {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, update: T): Boolean {
        if (expected == null) {
            value = update
            return true
        }
        return compareAndSet(expected as T, update)
    }

    fun set(update: T) {
        value = update
    }

    /** The same setters under their other renamed names: h is updateState, g is set. */
    @Suppress("UNCHECKED_CAST")
    override fun h(expected: Any?, update: Any?): Boolean = updateState(expected, update as T)

    @Suppress("UNCHECKED_CAST")
    fun g(update: Any?) = set(update as T)
}

/** Stand-in for kotlinx's ReadonlyStateFlow under its renamed name; `state` is the flow it reads. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadableFlow<T>(@JvmField val state: kotlinx.coroutines.flow.StateFlow<T>) :
    kotlinx.coroutines.flow.StateFlow<T> by state

/** Stand-in for kotlinx's StateFlowImpl under the other renamed name Java code types it by: MutableFlow is one; h is updateState. */
interface gc3 {
    fun h(expected: Any?, update: Any?): Boolean
}
