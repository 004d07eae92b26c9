package unnamed

import android.content.Context
import android.util.Log
import com.raltarex.watchmusic.data.model.WatchSong
import com.raltarex.watchmusic.data.model.SourceId
import kotlinx.coroutines.CoroutineScope

/** Where next and previous take their songs from: any list, the local library, or the charts. */
enum class PlaybackMode { GENERIC, LOCAL, CHART }

/** The play mode the mode button cycles through. */
enum class PlayMode { SEQUENTIAL, SHUFFLE, REPEAT_ONE }

/** Which song the details (lyrics, cover) being loaded belong to. */
data class SongStatus(val songId: String)

/** The local scan: whether one runs, and when the last one ended (0 before the first). */
data class ScanState(val scanning: Boolean, val lastScanMillis: Long)

/** The local scan's state before any scan. */
val IdleState = ScanState(false, 0L)

/** A song that failed, a local song like it (if any), and online candidates: the fallback card's SongFallback. */
typealias SimilarResult = SongFallback

/** Lyrics found for a song. */
data class LyricsResult(val songId: String, val text: String)

/** The pending task shown to the user is an available update. */
typealias DownloadTask = UpdateInfo

/** The link to a paired phone; start logs the channel it opens. */
class WatchBridge(private val context: Context, private val scope: CoroutineScope) {
    fun start(channel: Int) {
        Log.i("WatchBridge", "start channel=$channel package=${context.packageName}")
    }
}

/** Songs for [query] from every source, best matches first, without repeats. */
suspend fun MusicResolver.search(query: String, limit: Int): List<WatchSong> =
    SongSearch.search(SearchRequest(query, limit)).values.flatten().distinctBy { it.id }.take(limit)

/** Each source's songs for [query]. */
suspend fun MusicResolver.searchAll(query: String): Map<SourceId, List<WatchSong>> =
    SongSearch.search(SearchRequest(query))

/** Up to five titles that [query] finds, as search suggestions. */
suspend fun MusicResolver.suggest(query: String): List<String> =
    SongSearch.search(SearchRequest(query, 5)).values.flatten().map { it.title }.distinct().take(5)

/** A peer that playback positions are sent to, through its outgoing channel when one is open. */
class SyncClient {
    var sink: kotlinx.coroutines.channels.SendChannel<OutgoingMessage>? = null
}

/** A message for the peer. */
data class OutgoingMessage(val payload: Any)

/** Asks the peer to seek to a position. */
data class SeekRequest(val positionMs: Long)
