// Stand-ins for renamed Kotlin coroutine internals in the z40 (continuation) world, as
// ResolveCoroutine calls them: the suspend-lambda base df3, the active check jr,
// and the frame callback p62 (jr3 the frame clock).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

/** A suspend lambda's frame: [n] copies it for a run, [p] runs its body; [k] is its context. */
abstract class df3(arity: Int, @JvmField val completion: z40?) : z40 {
    @JvmField val k: CoroutineContext? = completion?.context

    abstract fun n(z: z40, o: Any?): z40

    abstract fun p(o: Any?): Any?

    override fun getContext(): CoroutineContext? = k

    // A resumption runs the body again; a finished body resumes its completion.
    override fun f(result: Any?) {
        val outcome = try {
            p(result)
        } catch (e: Throwable) {
            ResultUtils.failure(e)
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.f(outcome)
    }
}

object jr {
    /** rememberCompositionContext: the composer itself. */
    @JvmStatic fun R(composer: Composer): Any = composer
    /** Whether a coroutine context is still active: its job, if it has one, is. */
    @JvmStatic
    fun D(context: Any?): Boolean = (context as? CoroutineContext)?.get(Job)?.isActive ?: true
}

/** A frame callback. */
class p62(kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}
