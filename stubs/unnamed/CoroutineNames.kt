package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stands in for kotlinx.coroutines under its renamed names: ScopedCalls.runScoped runs a block in
// a child scope (coroutineScope). Called members only.

object ScopedCalls {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
