// Stand-in for Kotlin's SuspendLambda under the name the code calls (Kotlin code cannot extend the
// stdlib's internal class): a suspend lambda's frame.
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * invokeSuspend gets and returns raw values (a failure is Kotlin's Result.Failure object), as the
 * stdlib's does. resumeWith runs it and hands the outcome to the completion, walking up through
 * frames of this kind.
 */
abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    // A resumption runs on the frame's dispatcher, as the stdlib's intercepted frames do.
    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        var current = this
        var param: Any? = result.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: result.getOrNull()
        while (true) {
            val next = current.completion
            val outcome = try {
                current.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                ResultUtils.failure(e)
            }
            if (next is SuspendLambda) {
                current = next
                param = outcome
            } else {
                val cause = ResultUtils.kotlinFailureCause(outcome)
                next!!.resumeWith(if (cause != null) Result.failure(cause) else Result.success(outcome))
                return
            }
        }
    }
}
