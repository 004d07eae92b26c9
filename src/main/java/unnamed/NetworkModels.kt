package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

/** A chart song; [priceYuan] carries its NetEase MV id (0 when it has none). */
data class SourceEntry(val song: WatchSong, val priceYuan: Long)

typealias ClusterStoryLocalEntity = SourceEntry

/** A playable MV found for a song. */
data class MvCandidate(
    @JvmField val url: String,
    val title: String,
    val artist: String,
    val source: SourceId,
    val coverUrl: String?,
    val durationMs: Long,
)

/** A video stream of a Bilibili play URL answer. */
data class VideoStream(val url: String, val width: Long, val height: Long, val bandwidth: Long)

/** A NetEase song comment; [isHot] marks the hot (featured) ones. */
data class Comment(val likedCount: Int, val nickname: String, val content: String, val isHot: Boolean)

/** The daily chart under the names the self-test and the feed load it by. */
suspend fun ChartRepository.load(force: Boolean): List<SourceEntry> = loadChart(force)

typealias ChartSource = ChartRepository
typealias DailyChartSource = ChartRepository
typealias SongMatcher = MusicResolver

/** Bilibili video search (the MV finder's name for the Bilibili source's search). */
internal object BiliApi {
    suspend fun search(keyword: String, limit: Int): List<WatchSong> = BiliAudioSource.searchSongs(keyword, limit)
}
