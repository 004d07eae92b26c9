/*
 * Refills a story feed from a daily chart until stories reaches floor. When state.queue is empty
 * it loads the chart and the seen ids, keeps the unseen entries (or the whole chart if fewer than
 * 20 are unseen), shuffles them, sorts them and stores them as the queue. It then walks the queue
 * in batches of up to five new ids, loads each batch through BatchLoader, appends the non-null
 * results to stories and marks their songs as seen. queue, queueIndex and queuedIds live on state,
 * so a later call carries on where this one stopped.
 */
package unnamed

import android.util.Log
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// 从当日榜单里按批次取出未推过的歌曲，补充到 stories 中，直到数量达到 floor。
internal suspend fun refillFeed(
    state: ClusterStoryFeedState,
    floor: Int,
    scope: CoroutineScope,
) {
    val seenStore = SeenSongStore
    val hasStories = state.hasStories
    val context = state.context
    val stories = state.stories
    if (state.queue.isEmpty()) {
        // A load failure becomes an empty list or set. An empty chart leaves the queue empty, so
        // the loop below never runs.
        val ranked = runCatching { DailyChartSource.load(false) }.getOrDefault(emptyList())
        val seenIds = runCatching { seenStore.loadSeenIds(context) }.getOrDefault(emptySet())
        val unseen = ArrayList<ClusterStoryLocalEntity>()
        for (entry in ranked) {
            if (!seenIds.contains(entry.song.id)) {
                unseen.add(entry)
            }
        }
        // 未看过的不足 20 首时退回整个榜单
        val pool = if (unseen.size < 20) ranked else unseen
        Log.i(
            "KiyoFeed",
            "\u5f53\u65e5\u699c\u5355 ${ranked.size} \u9996;\u4eca\u5929\u5df2\u770b\u8fc7 ${seenIds.size}" +
                " \u9996,\u672c\u6b21\u53ef\u63a8 ${pool.size} \u9996",
        )
        val shuffled = pool.toMutableList()
        // Shuffling before a stable sort means entries the comparator ranks equal come out in
        // random order.
        Collections.shuffle(shuffled)
        state.queue = shuffled.sortedWith(FeedComparator((10).toByte()))
    }
    var round = 0
    // Three things stop the loop: reaching floor, using up the queue, or 30 rounds. At five per
    // batch, one call takes at most 150 queue entries.
    while ((stories.value as List<*>).size < floor && state.queueIndex < state.queue.size && round < 30) {
        round++
        // 每批最多 5 首，跳过已经入队过的 id
        val batch = ArrayList<ClusterStoryLocalEntity>(5)
        while (batch.size < 5 && state.queueIndex < state.queue.size) {
            val entry = state.queue[state.queueIndex]
            state.queueIndex++
            if (state.queuedIds.add(entry.song.id)) {
                batch.add(entry)
            }
        }
        if (batch.isEmpty()) {
            break
        }
        val loaded = coroutineScope(BatchLoader(batch, state, null, (12).toByte())) as Iterable<*>
        // Null results are dropped, so stories can grow by fewer than the batch size.
        val found = loaded.filterNotNull()
        if (found.isNotEmpty()) {
            stories.h(null, (stories.value as Collection<Any?>) + found)
            hasStories.h(null, true)
            runCatching {
                // Only the found songs are marked as seen. A storage failure here is caught and
                // does not stop the refill.
                seenStore.markSeen(context, found.map { (it as ClusterStoryInfo).song.id })
            }
        }
    }
    // hasStories gets true whenever stories is non-empty, even if this call added nothing.
    if ((stories.value as Collection<*>).isNotEmpty()) {
        hasStories.h(null, true)
    }
}
