package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stands in for kotlinx.coroutines under its renamed names: i60 and TaskScope are CoroutineScope,
// bz3.n and ScopedCalls.runScoped run a block in a child scope (coroutineScope). Called members only.

interface i60 : CoroutineScope

object bz3 {
    suspend fun n(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}

/** CoroutineScope under another renamed name. */
interface TaskScope : CoroutineScope

object ScopedCalls {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
