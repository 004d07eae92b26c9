// Stand-ins for kotlinx.coroutines' dispatchers and launch under the names the MV feed uses: a
// context handing on to a dispatcher (the main one runs on the main looper), launch$default.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

class DispatcherHandle(dispatcher: CoroutineContext) : CoroutineContext by dispatcher

class LaunchContext(dispatcher: CoroutineContext) : CoroutineContext by dispatcher {
    companion object {
        @JvmField val MAIN = LaunchContext(Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher())
    }
}

object LaunchHelpers {
    /** launch with its defaults (bit 1 of mask drops context); the body gets its scope and continuation as TaskLauncher gives them. */
    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        TaskLauncher.launch(scope, context, block, mask)
}
