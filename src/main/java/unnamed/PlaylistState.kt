package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The MV feed's story window under the name its player reads: [flow] is the stories, and
 * advanceTo(count) refills them from the day's chart until there are count (one refill at a time).
 */
open class PlaylistState(context: Context, private val scope: CoroutineScope) : ClusterStoryFeedState(context) {
    @JvmField val flow = stories
    private val refill = Mutex()

    fun advanceTo(count: Int) {
        scope.launch {
            refill.withLock { refillFeed(this@PlaylistState, count, object : ScopeHandle { override val coroutineContext = this@launch.coroutineContext }) }
        }
    }
}
