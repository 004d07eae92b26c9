package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stands in for kotlinx.coroutines under its renamed names: i60 is CoroutineScope, bz3.n runs a
// block in a child scope (coroutineScope). Called members only.

interface i60 : CoroutineScope

object bz3 {
    suspend fun n(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
