/*
 * Feeds a SequenceSink from a restricted suspend lambda: create stores the sink as collector, and
 * each invokeSuspend polls source once, emits the value and suspends, so every resume produces at
 * most one more value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields the values polled from [source] until it returns null.
 */
internal class PollingLoop : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    val source: ContentSource2

    var value: Any? = null
    var pending = false
    var collector: Any? = null

    constructor(source: ContentSource2, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.source = source
    }

    override fun invoke(param1: Any?, param2: Any?): Any? =
        (create(param2 as Continuation<Any?>, param1) as PollingLoop).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        val flowBuilderLambda = PollingLoop(source, continuation)
        flowBuilderLambda.collector = receiver
        return flowBuilderLambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        // pending is set only after a value has been emitted, so false means the first run and
        // true means a resume after emit.
        val isSuspended = pending
        val collector: SequenceSink

        if (isSuspended) {
            val previous = value
            collector = this.collector as SequenceSink
            result.logger()
            // A resume with no stored value ends the sequence instead of polling again.
            if (previous == null) {
                return Unit
            }
        } else {
            result.logger()
            collector = this.collector as SequenceSink
        }

        while (true) {
            val poll = source.invoke()

            if (poll == null) {
                return Unit
            }

            this.collector = collector
            value = poll
            pending = true

            collector.emit(this, poll)
            // The while loop never repeats: every non-null poll returns here, and the next poll
            // happens on resume.
            return COROUTINE_SUSPENDED
        }
    }
}
