// Stand-ins for the library parts LaunchCoroutine runs: an action that takes its continuation,
// and a closable holder of a context and a block run in it.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun interface SuspendAction {
    fun run(continuation: Continuation<Any?>): Any?
}

class ScopeHolder(val context: CoroutineContext, val block: suspend CoroutineScope.() -> Any?) {
    val closed = AtomicBoolean()
}

/** Runs the holder's block in the scope it is given. */
class ScopeBlockCoroutine(val holder: ScopeHolder, val continuation: Continuation<Any?>?, val arity: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.block(scope)
}
