package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two variants: [label] 0 passes [data] to the owner's content handler,
 * [label] 1 dispatches a [RequestTask] bound to the scope it runs in.
 */
class RequestContinuation : suspend (CoroutineScope) -> Unit {

    /**
     * Label 0 runs the content handler with data; label 1 dispatches a RequestTask. Each
     * constructor fixes the label.
     */
    private val owner: RequestOwner
    private val context: RequestContext
    private val label: Byte
    private var data: Any? = null

    constructor(
        owner: RequestOwner,
        context: RequestContext,
        data: Any?,
    ) {
        this.owner = owner
        this.context = context
        this.label = 0
        this.data = data
    }

    constructor(
        owner: RequestOwner,
        context: RequestContext,
    ) {
        this.owner = owner
        this.context = context
        // data stays null here because this variant never reads it.
        this.label = 1
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            label == 0.toByte() -> {
                owner.content(context, data)
            }

            else -> {
                // The task gets a new empty ObjectRef and the scope this body runs in.
                owner.dispatcher.dispatch(
                    RequestTask(Ref.ObjectRef<Any?>(), scope, owner, context, 0)
                )
            }
        }
    }
}
