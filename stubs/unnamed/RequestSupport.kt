// Stand-ins for the request owner, its context and the task RequestContinuation dispatches.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RequestContext

abstract class RequestOwner(@JvmField val dispatcher: Dispatcher) {
    abstract suspend fun content(context: RequestContext, data: Any?)

    fun interface Dispatcher {
        fun dispatch(task: RequestTask)
    }
}

class RequestTask(
    result: Ref.ObjectRef<Any?>,
    scope: CoroutineScope,
    owner: RequestOwner,
    context: RequestContext,
    flags: Int,
)
