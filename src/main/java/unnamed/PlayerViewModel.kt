/*
 * Holds the player's UI state and drives playback navigation, search, favourites, local scanning
 * and volume. Most state is a mutable flow paired with a read-only StateFlow view, and the
 * store-backed flows are shared eagerly so that .value can be read at once. Navigation methods
 * pick a song, update playQueue, queueIndex, playbackMode and playedSongIds, and then playSong
 * launches songPlayRoutine on scope. Property initialisers and the two init blocks run top to
 * bottom, so the second init's scan, position mirroring and chart load see the flows declared
 * above it. Search keeps one job for results and one for suggestions, and each new query cancels
 * both.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Vibrator
import android.util.Log
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Every coroutine started here, including collectors that never finish, runs on the given scope,
 * so its lifetime bounds this object's work.
 */
class PlayerViewModel(@JvmField val context: Context, @JvmField val scope: CoroutineScope) {
    var isUserSeeking = false
    var lyricsJob: Job? = null
    var coverJob: Job? = null
    private var searchJob: Job? = null
    private var suggestJob: Job? = null
    /**
     * Kept equal to the song in remotePlayer's state by the collector in the first init block.
     */
    @JvmField var currentSong: WatchSong? = null
    @JvmField var lastSeekTime = 0L
    var similarJob: Job? = null
    var downloadJob: Job? = null

    /**
     * The four stores differ only by their byte argument. localStore supplies settings,
     * favoriteStore the favourites, settingsStore the history list, and cacheStore the charts and
     * local songs.
     */
    private val localStore = LibraryRepository(context, 4.toByte())
    private val cacheStore = TaggedHolder(context, 21.toByte())
    private val favoriteStore = LibraryRepository(context, 2.toByte())
    private val settingsStore = LibraryRepository(context, 1.toByte())

    @JvmField val remotePlayer = MediaControllerHolder(context, scope)
    private val watchBridge = WatchBridge(context, scope)

    /**
     * Eager sharing with a fallback DownloadSettings means settings.value is never null, even
     * before the store emits; playNext reads it directly.
     */
    val settings: StateFlow<DownloadSettings> = localStore.settingsFlow.stateIn(
        scope,
        SharingStarted.Eagerly,
        DownloadSettings(
            null, "未设置", "{歌手} - {歌名}", AudioFormat.MP3, true, true,
            true, false, false, true, false, false, DisplayMode.OFF
        )
    )
    /**
     * The stored tree string is parsed into a Uri, and it stays null while no folder is set.
     */
    val downloadDir: StateFlow<Uri?> =
        localStore.settingsFlow.map { it.downloadTreeUri?.let(Uri::parse) }.stateIn(scope, SharingStarted.Eagerly, null)
    val favorites: StateFlow<List<WatchSong>> =
        favoriteStore.songsFlow.stateIn(scope, SharingStarted.Eagerly, emptyList())
    /**
     * The list is reduced to a set of ids for membership checks, so repeated ids collapse into
     * one.
     */
    val favoriteIds: StateFlow<Set<String>> =
        favoriteStore.songsFlow.map { list -> list.map { it.id }.toSet() }
            .stateIn(scope, SharingStarted.Eagerly, emptySet())

    @JvmField val toastMessage = MutableFlow<String?>(null)
    val toastState: StateFlow<String?> = toastMessage.asStateFlow()
    @JvmField val pendingTask = MutableFlow<DownloadTask?>(null)
    val taskState: StateFlow<DownloadTask?> = pendingTask.asStateFlow()
    @JvmField val isFetching = MutableFlow(false)
    val isFetchingState: StateFlow<Boolean> = isFetching.asStateFlow()
    @JvmField val lyricsResult = MutableFlow<LyricsResult?>(null)
    /** The timed lyrics SongLoader kind 0 parses, and the download SongLoader kind 1 prepares. */
    @JvmField val lyrics = MutableStateFlow(LyricsState())
    @JvmField val downloadState = MutableFlow<DownloadDialogState>(DownloadIdle)
    val lyricsState: StateFlow<LyricsResult?> = lyricsResult.asStateFlow()
    @JvmField val isSearching = MutableFlow(false)
    val searchActive: StateFlow<Boolean> = isSearching.asStateFlow()
    @JvmField val coverResult = MutableFlow<SongMetadata?>(null)
    val coverState: StateFlow<SongMetadata?> = coverResult.asStateFlow()
    @JvmField val isMuted = MutableFlow(false)
    val muteState: StateFlow<Boolean> = isMuted.asStateFlow()

    init {
        scope.launch {
            remotePlayer.stateFlow.collect { currentSong = it.song }
        }
        watchBridge.start(6)

        // 注入到 MediaControllerHolder
        remotePlayer.queueProvider = PlaybackActionHandler(this, 1)
        // A local song starts from its entry in resumePositions, a stream from resumeMs.
        remotePlayer.queueCallback = SongRestoreHandler { song, positionMs ->
            if (song.isLocal()) resumePositions[song.id] = positionMs
            scope.launch { songPlayRoutine(song, true, positionMs, true) }
        }
        remotePlayer.repeatCallback = PlaybackActionHandler(this, 0)
    }

    /**
     * Filled by scanLocalSongs and searched by findSimilar for a local match.
     */
    @JvmField val songList = MutableStateFlow<List<WatchSong>>(emptyList())
    val songListState: StateFlow<List<WatchSong>> = songList.asStateFlow()
    val historySongs: StateFlow<List<WatchSong>> =
        settingsStore.songsFlow.stateIn(scope, SharingStarted.Eagerly, emptyList())
    @JvmField val isShuffleEnabled = MutableStateFlow(true)
    val shuffleEnabledState: StateFlow<Boolean> = isShuffleEnabled.asStateFlow()
    /**
     * Mirrors remotePlayer's positionMs through the collector in the second init block.
     */
    @JvmField val playbackPosition = MutableStateFlow(0L)
    val positionState: StateFlow<Long> = playbackPosition.asStateFlow()
    private val isSearchLoading = MutableStateFlow(false)
    val searchLoadingState: StateFlow<Boolean> = isSearchLoading.asStateFlow()
    /**
     * Search results by source, replaced as a whole by search() or emptied on a blank query.
     */
    @JvmField val searchResults = MutableFlow<Map<SourceId, List<WatchSong>>>(emptyMap())
    val searchResultsState: StateFlow<Map<SourceId, List<WatchSong>>> = searchResults.asStateFlow()
    @JvmField val sourceId = MutableFlow(SourceId.NETEASE)
    val sourceState: StateFlow<SourceId> = sourceId.asStateFlow()
    /** Each source's hot list, as online search shows it (EffectBlock kind 2 loads it). */
    @JvmField val hotBySource = MutableFlow<Map<SourceId, List<WatchSong>>>(emptyMap())
    /** The MV feed's stories. */
    @JvmField val songRepository = SongRepository(context, scope)
    /**
     * Chart lists by key, replaced by loadRecommendations; getUniqueChartSongs merges them for the
     * CHART playback mode.
     */
    private val chartSongs = MutableStateFlow<Map<String, List<WatchSong>>>(emptyMap())
    val chartState: StateFlow<Map<String, List<WatchSong>>> = chartSongs.asStateFlow()

    val vibrator: Vibrator? by lazy { context.getSystemService(Vibrator::class.java) }

    private val isRandomMode = MutableStateFlow(false)
    val randomModeState: StateFlow<Boolean> = isRandomMode.asStateFlow()
    @JvmField val lastError = MutableFlow<String?>(null)
    val errorState: StateFlow<String?> = lastError.asStateFlow()
    @JvmField val similarResult = MutableStateFlow<SimilarResult?>(null)
    val similarState: StateFlow<SimilarResult?> = similarResult.asStateFlow()
    private val pendingSong = MutableStateFlow<WatchSong?>(null)
    val pendingSongState: StateFlow<WatchSong?> = pendingSong.asStateFlow()
    private val playerState = MutableStateFlow(PlaybackState2())
    val playerStateFlow: StateFlow<PlaybackState2> = playerState.asStateFlow()
    private val scanState = MutableStateFlow(IdleState)
    val scanStateFlow: StateFlow<ScanState> = scanState.asStateFlow()
    private val pendingCover = MutableStateFlow<Uri?>(null)
    val queueState: StateFlow<Uri?> = pendingCover.asStateFlow()
    @JvmField val selectedSongs = MutableStateFlow<List<WatchSong>>(emptyList())
    val selectedState: StateFlow<List<WatchSong>> = selectedSongs.asStateFlow()
    private val searchError = MutableStateFlow<String?>(null)
    val searchErrorState: StateFlow<String?> = searchError.asStateFlow()
    private val suggestions = MutableStateFlow<List<String>>(emptyList())
    val searchEvents: StateFlow<List<String>> = suggestions.asStateFlow()

    init {
        scope.launch {
            scanLocalSongs()
        }
        scope.launch {
            remotePlayer.stateFlow.collect { playbackPosition.value = it.positionMs }
        }
        // A non-forced load at start-up; it is skipped if isFetching is already true.
        loadRecommendations(false)
        // The app looks for an update once; an offered one waits in pendingTask for the update dialog.
        scope.launch(Dispatchers.IO) { (AppUpdater.checkUpdate(context, true) as? UpdateAvailable)?.let { pendingTask.value = it.info } }
        // MainActivity's importurl flag asks for a playlist import from that link (SuspendWorkflow #0),
        // run in the background and kept with the self-tests the flags started.
        scope.launch {
            DebugFlags.importUrl.collect { url ->
                if (url != null) SelfTests.started += scope.launch(Dispatchers.IO) { SuspendWorkflow(this@PlayerViewModel, url, 0).invoke(this) }
            }
        }
    }

    /**
     * queueIndex is -1 until a song is chosen, and indexOfFirst also yields -1 when the chosen
     * song is not in the list.
     */
    @JvmField val playQueue = MutableStateFlow<List<WatchSong>>(emptyList())
    @JvmField val queueIndex = MutableStateFlow(-1)

    @JvmField val settingsState = StateHolder(settings)
    @JvmField var pendingQueue: TaskHandle? = null
    @JvmField var pendingSearch: TaskHandle? = null
    @JvmField val songSelection = MutableFlow<WatchSong?>(null)
    @JvmField val pendingRequest = MutableFlow<Any?>(null)
    @JvmField val queueEntries = MutableFlow<List<WatchSong>>(emptyList())
    /** Streams resolved for songs, by song id. */
    @JvmField val metadataCache = HashMap<String, DownloadResult>()
    /** Streams resolved ahead of playback, kept across restarts. */
    @JvmField val resolvedStore = ResolvedStreamStore(context)
    /** The update download's percentage (its running flag is isFetching, the offered update pendingTask). */
    @JvmField val downloadProgress = MutableFlow<Int?>(null)
    @JvmField val lastQuery = MutableFlow<String?>(null)
    /** Positions to resume local songs from, by song id. */
    @JvmField val resumePositions = HashMap<String, Long>()
    @JvmField val coverArt = MutableFlow<Any?>(null)
    val songStatus = MutableStateFlow<SongStatus?>(null)
    val resolvingTitle = MutableStateFlow<String?>(null)

    // -- 播放模式 --
    private var playbackMode = PlaybackMode.GENERIC  // 默认模式: 通用

    /** 记录已播放的歌曲 ID，防止重复推荐 */
    private val playedSongIds = LinkedHashSet<String>()
    @JvmField var autoPlay = true
    private val lyricCache = LinkedHashMap<String, String?>()
    private val sourceCache = LinkedHashMap<String, String?>()

    // 封面地址缓存 (按 title+artist 去重避免重复查询)
    private val coverUrlCache = LinkedHashMap<String, String?>()

    val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // 从系统读初始音量百分比
    @JvmField val volumeState = MutableFlow(
        (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f /
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1))
            .roundToInt().coerceIn(0, 100)
    )
    /**
     * The initial percent is the current music volume over its maximum. For example, 7 of 15 gives
     * 46.67, which rounds to 47. coerceAtLeast(1) keeps a zero maximum from dividing by zero.
     */
    val volume: StateFlow<Int> = volumeState.asStateFlow()

    companion object {
        /** 判断文本是否像歌词: 含 LRC 时间戳, 或可读字符占比超过 70% */
        @JvmStatic
        fun isValidLyricText(text: String): Boolean {
            // Blank text, or text longer than 200000 characters, is rejected outright.
            if (!text.isBlank() && text.length <= 200000) {
                var controlCount = 0
                for (ch in text) {
                    // Counts controls below tab (U+0000 to U+0008) and from U+000E to U+001F, so
                    // tab, newline, vertical tab, form feed and carriage return are not counted.
                    if (ch < '\t' || ('\u000e' <= ch && ch < ' ')) {
                        controlCount++
                    }
                }
                // Any NUL rejects the text, and the control count may be at most length/50 with
                // integer division. For example, 120 characters allow 2 controls and 49 characters
                // allow none.
                if (!text.contains('\u0000') && controlCount <= text.length / 50) {
                    // One LRC-style stamp such as [01:23.45] or [1:2] is enough to accept the text
                    // without the readability check.
                    if (!Regex("\\[\\d{1,2}:\\d{1,2}([.:]\\d{1,3})?]").containsMatchIn(text)) {
                        var readableCount = 0
                        for (ch in text) {
                            // Letters and digits of any script, whitespace and the listed
                            // punctuation count as readable; ASCII commas and full stops are not
                            // in that list.
                            if (Character.isLetterOrDigit(ch) || ch.isWhitespace() ||
                                "，。！？、：；（）【】《》-—_·".contains(ch)
                            ) {
                                readableCount++
                            }
                        }
                        // The ratio must be strictly above 0.7. For example, 70 readable
                        // characters out of 100 give exactly 0.7 and fail.
                        if (!(readableCount.toFloat() / text.length > 0.7f)) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }
    }

    /** @param wrap 通用模式到末尾时是否回到第一首 (否则提示) */
    fun playNext(wrap: Boolean) {
        val queue = playQueue.value
        // A queue with fewer than two songs skips all of this and goes to playRecommended.
        if (queue.isNotEmpty() && queue.size > 1) {
            val current = queueIndex.value
            // Shuffle is taken from the persisted settings, and it is applied before playbackMode
            // is considered.
            val shuffle = settings.value.shuffleEnabled
            var next = 0
            if (shuffle && queue.size > 1) {
                next = current
                // Draws random indices until one differs from current; this ends because the queue
                // has at least two songs. With current at -1, any index is accepted.
                while (next == current) {
                    next = queue.indices.random()
                }
            } else {
                // Plain order moves one step forward; from index -1 this gives 0.
                val candidate = current + 1
                if (candidate >= 0 && candidate < queue.size) {
                    next = candidate
                } else {
                    // Past the end, LOCAL mode keeps next at 0 and wraps. GENERIC mode wraps only
                    // when wrap is true and otherwise shows a toast.
                    val mode = playbackMode
                    if (mode != PlaybackMode.LOCAL) {
                        if (mode == PlaybackMode.CHART) {
                            val chart = getUniqueChartSongs()
                            // CHART mode first prefers a chart song that has not been played and
                            // is not the current one, then any unplayed song. If both come up
                            // empty, control falls through to index 0 of the old queue.
                            val song = chart.filter { it.id !in playedSongIds && it.id != queue[current].id }.randomOrNull()
                                ?: chart.filter { it.id !in playedSongIds }.randomOrNull()
                            if (song != null) {
                                if (chart.isNotEmpty()) {
                                    // The queue becomes the full merged chart, and the index is
                                    // found by id so that later steps continue within it.
                                    playQueue.value = chart
                                    queueIndex.value = chart.indexOfFirst { it.id == song.id }
                                }
                                playedSongIds.add(song.id)
                                playSong(song)
                                return
                            }
                        } else if (!wrap) {
                            showToast("已经是最后一首")
                            return
                        }
                    }
                }
            }
            queueIndex.value = next
            // Every song played through this path is recorded in playedSongIds, which the chart
            // picks use to avoid repeats.
            playedSongIds.add(queue[next].id)
            playSong(queue[next])
            return
        }
        playRecommended()
    }

    // 榜单歌曲合并去重 (同一首出现多次时只保留第一次)
    fun getUniqueChartSongs(): List<WatchSong> {
        return chartSongs.value.values.flatten().distinctBy { it.id }
    }

    /** 后台加载推荐 */
    fun loadRecommendations(force: Boolean) {
        // A new load is skipped while isFetching is true. The finally block clears the flag even
        // if loadCharts throws, and that exception is not caught here.
        if (isFetching.value) return
        scope.launch {
            isFetching.value = true
            try {
                chartSongs.value = cacheStore.loadCharts(force)
            } finally {
                isFetching.value = false
            }
        }
    }

    /**
     * The cache key is title|artist. Because the lookup is checked with containsKey, a null result
     * is cached too, and a failed or empty lookup is not repeated for the same pair.
     */
    suspend fun fetchCoverUrl(song: WatchSong): String? {
        val key = song.title + "|" + song.artist
        if (coverUrlCache.containsKey(key)) {
            return coverUrlCache[key]
        }
        val result = runCatching {
            val query = (song.title + " " + song.artist).trim()
            // first throws if no NETEASE source is registered; runCatching turns that, like any
            // search failure, into a cached null.
            val source = SourceRegistry.sources().first { it.id == SourceId.NETEASE }
            source.search(query, 3).firstOrNull { candidate ->
                val url = candidate.coverUrl
                // Only a candidate with a non-blank cover that SongMatcher judges to be the same
                // song supplies the URL.
                !(url == null || url.isBlank()) && SongMatcher.isSameSong(candidate, song)
            }?.coverUrl
        }
        val url = result.getOrNull()
        coverUrlCache[key] = url
        return url
    }

    /**
     * 搜相似版本: 匹配本地已持有的歌,并调 MusicResolver 在线搜.
     */
    suspend fun findSimilar(song: WatchSong) {
        // The title is lowercased with ROOT rules, and whitespace, punctuation and symbols are
        // stripped. For example, "Hello, World!" becomes "helloworld".
        val normalizedTitle = song.title.lowercase(Locale.ROOT).replace(Regex("[\\s\\p{P}\\p{S}]"), "")
        val localMatch = if (!normalizedTitle.isBlank()) {
            // The first local song whose normalised title equals this one or contains it either
            // way wins. For example, "helloworld" matches a local "helloworldlive".
            songList.value.firstOrNull { local ->
                val localTitle = local.title.lowercase(Locale.ROOT).replace(Regex("[\\s\\p{P}\\p{S}]"), "")
                !localTitle.isBlank() && (localTitle == normalizedTitle ||
                    localTitle.contains(normalizedTitle) || normalizedTitle.contains(localTitle))
            }
        } else {
            null
        }
        // Only the first artist before a slash is used, and blank parts are dropped. For example,
        // title "Song" with artist "A / B" gives "Song A".
        val query = listOf(song.title, song.artist.substringBefore('/').trim())
            .filter { !it.isBlank() }
            .joinToString(" ")
        // A failing search counts as no candidates, and the song's own id is removed from the
        // results.
        val found = runCatching { MusicResolver.search(query, 6) }.getOrDefault(emptyList())
        val candidates = found.filter { it.id != song.id }
        // If there is neither a local match nor an online candidate, only a toast is shown and
        // similarResult keeps its old value.
        if (localMatch == null && candidates.isEmpty()) {
            toastMessage.value = "这首在线拿不到,本地也没有,换一首试试"
            return
        }
        similarResult.value = SimilarResult(song, localMatch, candidates)
    }

    fun onSongsDeleted(count: Int) {
        // The selection is cleared on every call, but a toast and a rescan happen only when
        // something was deleted.
        selectedSongs.value = emptyList()
        if (count > 0) {
            showToast("已删除 $count 首")
            reloadLocalSongs()
        }
    }

    fun playFromList(list: List<WatchSong>, song: WatchSong) {
        playQueue.value = list
        queueIndex.value = list.indexOfFirst { it.id == song.id }
        // A local song selects LOCAL mode and any song found in the merged charts selects CHART.
        // Entering CHART clears the played history so that a chart session starts fresh.
        val mode = if (song.isLocal()) {
            PlaybackMode.LOCAL
        } else if (getUniqueChartSongs().any { it.id == song.id }) {
            PlaybackMode.CHART
        } else {
            PlaybackMode.GENERIC
        }
        playbackMode = mode
        if (mode == PlaybackMode.CHART) {
            playedSongIds.clear()
        }
        playedSongIds.add(song.id)
        playSong(song)
    }

    fun playPrevious() {
        val queue = playQueue.value
        if (queue.isNotEmpty() && queue.size > 1) {
            val previous = queueIndex.value - 1
            // Stepping back inside the queue just moves the index.
            if (previous >= 0 && previous < queue.size) {
                queueIndex.value = previous
                playSong(queue[previous])
                return
            }
            // At the first song, LOCAL mode wraps to the last one and other modes show a toast.
            // Any other out-of-range index, such as -1 (previous -2), restarts at index 0.
            if (queueIndex.value == 0) {
                if (playbackMode == PlaybackMode.LOCAL) {
                    queueIndex.value = queue.size - 1
                    playSong(queue[queue.size - 1])
                    return
                }
                showToast("已经是第一首")
                return
            }
            queueIndex.value = 0
            playSong(queue[0])
            return
        }
        playRecommended()
    }

    fun playRecommended() {
        val chart = getUniqueChartSongs()
        if (chart.isEmpty()) {
            showToast("暂无推荐")
            return
        }
        val currentId = remotePlayer.stateFlow.value.song?.id
        // The pick prefers a song that is unplayed and not the one now playing, then any song that
        // is not playing. If the chart holds only the current song, the method returns silently.
        val song = chart.filter { it.id !in playedSongIds && it.id != currentId }.randomOrNull()
            ?: chart.filter { it.id != currentId }.randomOrNull()
            ?: return
        // Unlike playFromList, this switches to CHART without clearing playedSongIds.
        playbackMode = PlaybackMode.CHART
        playQueue.value = chart
        queueIndex.value = chart.indexOfFirst { it.id == song.id }
        playedSongIds.add(song.id)
        Log.i("KiyoApp", "推荐播放:" + song.title)
        playSong(song)
    }

    private fun playSong(song: WatchSong) {
        // Always starts from position 0. Each call launches its own coroutine, and earlier ones
        // are not cancelled here.
        scope.launch {
            songPlayRoutine(song, true, 0L, true)
        }
    }

    fun toggleFavorite(song: WatchSong) {
        // favorites and favoriteIds change only when favoriteStore's flow emits afterwards.
        scope.launch {
            favoriteStore.toggleFavorite(song)
        }
    }

    /**
     * 读取内容 Provider 列的第一个字符串值
     */
    fun queryContentColumn(uri: Uri, column: String): String? = try {
        // The result is null when the cursor is null, has no rows, or any throwable occurs; use
        // closes the cursor either way.
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }
    } catch (_: Throwable) { null }

    fun search(query: String) {
        // The previous search and its suggestions are cancelled so that late results do not
        // overwrite the ones for the newer query.
        searchJob?.cancel()
        suggestJob?.cancel()
        val trimmed = query.trim()
        // A blank query clears results, error and loading, but it leaves the last suggestions in
        // place.
        if (trimmed.isBlank()) {
            searchResults.value = emptyMap()
            searchError.value = null
            isSearchLoading.value = false
            return
        }
        // Suggestions and full results are fetched in parallel on scope.
        suggestJob = scope.launch {
            suggestions.value = MusicResolver.suggest(trimmed)
        }
        searchJob = scope.launch {
            isSearchLoading.value = true
            // The finally block clears the loading flag even when this job fails or is cancelled
            // by a newer search.
            try {
                searchResults.value = MusicResolver.searchAll(trimmed)
            } finally {
                isSearchLoading.value = false
            }
        }
    }

    fun setVolume(percent: Int) {
        val clamped = percent.coerceIn(0, 100)
        // The percent is scaled onto the stream's steps. For example, 50% with a maximum of 15
        // gives 7.5, which roundToInt turns into 8.
        val scaled = (clamped / 100f * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)).roundToInt()
        val target = scaled.coerceIn(0, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1))
        runCatching {
            // A flag of 0 sets the volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0)
        }.onFailure {
            Log.w("KiyoApp", "系统音量设置失败(检查 MODIFY_AUDIO_SETTINGS 权限) target=$target")
        }
        // The clamped percent is stored even if the system call failed, so volume shows the
        // requested level.
        volumeState.value = clamped
    }

    fun showToast(message: String) {
        toastMessage.value = message
    }

    fun reloadLocalSongs() {
        scope.launch {
            scanLocalSongs()
        }
    }

    /** The local scan, with scanState telling that it runs and, after, when it ended. */
    private suspend fun scanLocalSongs() {
        // copy keeps the previous end time while the flag shows that scanning is in progress.
        scanState.value = scanState.value.copy(scanning = true)
        try {
            songList.value = cacheStore.loadLocalSongs()
        } finally {
            // The finally block clears the flag and stamps the end time, whether the load
            // succeeded or threw.
            scanState.value = ScanState(false, System.currentTimeMillis())
        }
    }

    fun downloadSong(song: WatchSong) {
        scope.launch {
            // The load runs on scope, and this call does not store the job in downloadJob.
            SongLoader(this@PlayerViewModel, song, 1).invoke(this)
        }
    }
}
