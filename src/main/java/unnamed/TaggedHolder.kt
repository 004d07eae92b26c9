package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Kind 21: the local library's loader, the MediaStore scan minus the blocked audio. Built on a
 * network source factory it is the player's upstream data-source factory: local files and content
 * URIs are read directly, anything else over the network.
 */
class TaggedHolder(private val context: Context, @JvmField val kind: Byte) : DataReader.Factory {
    private var upstream: LibraryRepository? = null

    constructor(context: Context, upstream: LibraryRepository) : this(context.applicationContext, 0) {
        this.upstream = upstream
    }

    override fun createDataSource(): DataReader = DefaultDataReader(context, upstream!!.createDataSource())

    private val blockedStore by lazy { LibraryRepository(context, 1) }

    /** OkHttp's socket streams of an upgraded exchange (ConnectionHolder.acquireSocketStream); no context. */
    @JvmField var exchange: ConnectionHolder? = null

    constructor(exchange: ConnectionHolder) : this(android.content.ContextWrapper(null), 22) {
        this.exchange = exchange
    }

    suspend fun loadLocalSongs(): List<WatchSong> {
        val excluded = runCatching { blockedStore.blockedFlow.first().map { it.id }.toSet() }.getOrDefault(emptySet())
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { FileTask(context, excluded, null).invoke(this, null) as List<WatchSong> }
    }

    /** Kind 21: the charts by name; today's chart from the chart repository (kept for the day unless forced). */
    suspend fun loadCharts(force: Boolean): Map<String, List<WatchSong>> {
        val today = runCatching { ChartRepository.loadChart(force) }.getOrDefault(emptyList()).map { it.song }
        return if (today.isEmpty()) emptyMap() else mapOf("当日榜单" to today)
    }

    /** Kind 21: saves an online song's stream in the app's download folder and returns the file; null when it cannot. */
    suspend fun download(song: WatchSong): File? {
        val source = song.source ?: return null
        if (song.isLocal()) return null
        val stream = runCatching { MusicResolver.resolve(source, song, false, false) }.getOrNull() ?: return null
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads").apply { mkdirs() }
        val name = "${song.displayArtist} - ${song.title}".replace(Regex("[\\\\/:*?\"<>|]"), "_")
        val file = File(dir, name + "." + (stream.format?.ext ?: "mp3"))
        return withContext(Dispatchers.IO) {
            runCatching { HttpClientHolder.downloadToFile(stream.url, stream.headers, file) { _, _ -> }; file }.getOrNull()
        }
    }
}
