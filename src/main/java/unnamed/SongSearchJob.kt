/*
 * Coroutine helpers around song lookup. collectAll launches one SongFetch per value read from a
 * SongSource. runSearchPairs sends fixed misspelled or shortened queries through SongSearch and
 * logs per-query and overall hit counts. relay invokes a GestureStep for each event, with every
 * step sharing one SourceHandle.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun collectAll(scope: CoroutineScope, source: SongSource, s: PageRepository, t: ObservableValue<List<WatchSong>>, u: ObservableValue<Boolean>) {
    for(g in source){
        // a value still queued behind g replaces it
        val q = (source.tryTake().takeUnless { it is ReceiveFailure } ?: g)
        scope.launch {
            SongFetch(q, s, t, u).invoke()
        }
    }
}

suspend fun runSearchPairs(){
    val pairs = arrayOf(
        "晴天" to "基准:两字歌名",
        "青花词" to "错字:青花瓷 -> 词",
        "告白汽球" to "错字:气球 -> 汽球",
        "海阔天" to "少字:海阔天空",
        "周杰伦 稻" to "少字:稻香",
        "Shape of Yuo" to "错字:英文",
        "薛之谦 演" to "少字:演员",
        "刻在我心底的名" to "少字:长歌名",
    )
    var hit = 0
    for ((q, tag) in pairs.asList()){
        // An exception from search, or a result that is not a map, counts as empty, so one failing
        // query does not stop the loop.
        val raw = runCatching {
            SongSearch.search(SearchRequest(q)) as Map<String, List<WatchSong>>
        }.getOrDefault(emptyMap())
        val total = raw.values.sumOf{it.size}
        val first = raw.values.firstOrNull()?.firstOrNull()?.title ?: ""
        // A query counts as a hit when any source key is present, even if its lists are empty.
        if(raw.isNotEmpty()) hit++
        Log.i("SearchTest", "SEARCH [$q] ($tag) 有结果的音源=${raw.size}/5 共 $total 条 首个=$first")
    }
    Log.i("SearchTest", "SEARCH RESULT 有结果的用例=$hit/${pairs.size}")
}

suspend fun relay(
    scope: CoroutineScope,
    q: ScopeSource,
    r: (Any?) -> Unit,
    s: (Any?) -> Unit,
    t: (Any?, Any?) -> Unit,
    u: (Any?) -> Unit,
) {
    val handle = SourceHandle(q)
    q.forEachEvent {
        GestureStep(scope, handle, r, s, t, u).invoke()
    }
}
