// Stand-in for kotlinx's flow helpers under the renamed name the code calls.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowUtils {
    /** asStateFlow: a read-only view of the flow. */
    @JvmStatic
    fun <T> asReadOnly(flow: MutableFlow<T>): ReadableFlow<T> = ReadableFlow(flow)

    /** The flow's first value. */
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()
}
