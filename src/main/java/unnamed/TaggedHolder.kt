package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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

    /** The context the download saver writes through. */
    @JvmField
    val primary: Context = context

    /** Fetches [stream] into [file], reporting the fraction done when the length is known; a line too slow is abandoned. */
    suspend fun downloadToFile(stream: ResolvedStream, file: File, progress: (Float) -> Unit) = withContext(Dispatchers.IO) {
        // FileDownloadTask mode 1, with its abort rules; its listener reports DownloadEvent.Progress.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            FileDownloadTask(stream.url, stream.headers, file, DispatchLambda(Promise { e -> progress((e as DownloadEvent.Progress).fraction) }, file.name, 3), null).invoke(this, it)
        }
    }

    /** Converts [inFile] to [target] with FFmpeg; progress 0..1 over the song's [durationMs]. */
    suspend fun convertAudio(inFile: File, outFile: File, target: AudioFormat, durationMs: Long, progress: (Float) -> Unit): Boolean =
        coroutineScope { with(AudioConvertCoroutine(inFile, outFile, target, durationMs, ConversionProgress { progress(it) })) { run() } }

    /**
     * Writes [bytes] as [name] into [dir]: a document-tree Uri (TRUE when stored whole) or a
     * folder path (the path it was saved under, which may be a fallback location).
     */
    suspend fun resolveSource(dir: String, name: String, mime: String, bytes: ByteArray): Any? = withContext(Dispatchers.IO) {
        if (dir.startsWith("content://")) MusicFileSaver(this@TaggedHolder, Uri.parse(dir), name, mime, bytes, null).invoke(this, null)
        else MusicFileSaver(File(dir), name, bytes, this@TaggedHolder, mime, null).invoke(this, null)
    }

    /** Saves through MediaStore under Music/<folder name>: its Uri, or a ResultFailure. */
    fun saveToPublicStorage(dir: File, name: String, mime: String, bytes: ByteArray): Any = try {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + dir.name)
        }
        val uri = primary.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("MediaStore 拒绝了 $name")
        (primary.contentResolver.openOutputStream(uri) ?: throw IOException("无法打开输出流")).use { it.write(bytes) }
        uri.toString()
    } catch (t: Throwable) {
        ResultFailure(t)
    }

    /** The song's lyric text from its own source, or from the source the stream was matched on. */
    suspend fun findLyrics(song: WatchSong, stream: ResolvedStream): String? {
        val target = stream.song ?: song
        val source = target.source?.let { id -> SourceRegistry.sources().firstOrNull { it.id == id } } ?: return null
        return runCatching { source.lyric(target) }.getOrNull()
    }

    suspend fun fetchBytes(url: String, headers: Map<String, String>): ByteArray = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        HttpClientHolder.client().newCall(request).execute().use { rsp ->
            if (!rsp.isSuccessful) throw IOException("HTTP ${rsp.code}")
            rsp.body?.bytes() ?: ByteArray(0)
        }
    }

    suspend fun loadLocalSongs(): List<WatchSong> {
        val excluded = runCatching { blockedStore.blockedFlow.first().map { it.id }.toSet() }.getOrDefault(emptySet())
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { FileTask(context, excluded, null).invoke(this, null) as List<WatchSong> }
    }

    /**
     * Kind 21: the charts by name; today's chart from the chart repository (kept for the day unless
     * forced). A forced load (清理缓存) also removes the update package leftovers and the transcoding
     * temp files.
     */
    suspend fun loadCharts(force: Boolean): Map<String, List<WatchSong>> {
        if (force) withContext(Dispatchers.IO) { listOf("update", "dl").forEach { File(context.cacheDir, it).deleteRecursively() } }
        val today = runCatching { ChartRepository.loadChart(force) }.getOrDefault(emptyList()).map { it.song }
        return if (today.isEmpty()) emptyMap() else mapOf("当日榜单" to today)
    }
}
