package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stands in for kotlinx.coroutines under its renamed names: i60 is CoroutineScope,
// ScopedCalls.runScoped runs a block in a child scope (coroutineScope). Called members only.

interface i60 : CoroutineScope {
    /** The scope's context, under the name ResolveCoroutine calls. */
    fun o(): kotlin.coroutines.CoroutineContext = coroutineContext
}

object ScopedCalls {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
