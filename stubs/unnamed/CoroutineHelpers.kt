// Stand-in for Kotlin's coroutine helpers under the names the code calls: hands on to
// kotlin-stdlib and kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Throws when this is a failed Result, as a resumed coroutine body does first. */
fun Any?.logger() = ResultUtils.throwOnFailure(this)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

/** withContext called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun runWithContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? {
    val body = block as suspend CoroutineScope.() -> Any?
    val call = ::withContextCall as (CoroutineContext, suspend CoroutineScope.() -> Any?, Continuation<*>) -> Any?
    return call(context, body, continuation)
}

private suspend fun withContextCall(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
    withContext(context, block)
