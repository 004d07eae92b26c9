/*
 * Reads and writes JSON lists and plain values under fixed preference keys in one DataStore. Every
 * flow maps store snapshots into PreferenceReader views and parses its key from them. Every write
 * goes through update, so each read-modify-write happens inside a single edit. The
 * client-constructed form never touches the store and only serves createDataSource.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.raltarex.watchmusic.data.favorites.Playlist
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.OkHttpClient

/**
 * The library and settings, kept in the app's preferences store: settings, favourites
 * ([TrackRef]s), playlists, blocked audio and search history. [kind]
 * picks what [songsFlow] lists: 1 the blocked audio, otherwise the favourites. The (client) form
 * carries the user agent ([holder]) that PlaybackService hands on: it is then the network
 * data-source factory the player's requests go through.
 */
class LibraryRepository private constructor(
    private val context: Context?,
    @JvmField val kind: Byte,
    @JvmField val client: OkHttpClient?,
) : DataReader.Factory {
    /**
     * Keeps the application context, so the repository does not hold on to an Activity; it falls
     * back to the given context when that is null.
     */
    constructor(context: Context, kind: Byte) : this(context.applicationContext ?: context, kind, null)

    /**
     * In this form the context is null, so touching store would fail on context!!; only
     * createDataSource applies here.
     */
    constructor(client: OkHttpClient) : this(null, 0, client)

    /**
     * Read as a nullable String when a data source is created; PlaybackService sets it to the user
     * agent.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Works only on the client-constructed form, because client!! fails when the repository was
     * built from a context.
     */
    override fun createDataSource(): DataReader = OkHttpDataReader(client!!, holder as String?)

    @JvmField
    val json: Json = JsonInstance

    /**
     * Lazy, so building the repository opens no store until a flow is collected or a write runs.
     */
    private val store by lazy { DataStoreHolder.getDataStore(context!!) }

    /**
     * Each access wraps every emitted Preferences snapshot in a new PreferenceReader.
     */
    private val prefs: Flow<PreferenceReader> get() = store.data.map { PreferenceReader(it) }

    /**
     * Passes each snapshot, together with this flow's collector, to SuspendMapper. Unlike the list
     * flows below, it has no distinctUntilChanged.
     */
    val settingsFlow: Flow<DownloadSettings> = flow { prefs.collect(SuspendMapper(this, this@LibraryRepository)) }

    /**
     * distinctUntilChanged stops an emission whose parsed list equals the previous one, so a write
     * to an unrelated key usually causes no new list here.
     */
    val favoritesFlow: Flow<List<TrackRef>> =
        flow { prefs.collect { emit(parseTrackRefs(it.get(trackRefsKey) as String?)) } }.distinctUntilChanged()

    val playlistsFlow: Flow<List<Playlist>> =
        flow { prefs.collect { emit(parsePlaylists(it.get(playlistsKey) as String?)) } }.distinctUntilChanged()

    val blockedFlow: Flow<List<BlockedSong>> =
        flow { prefs.collect { emit(parseBlocked(it.get(blockedKey) as String?)) } }.distinctUntilChanged()

    /**
     * Built like settingsFlow, with SuspendMapper in mode 7 and no duplicate suppression.
     */
    val searchHistoryFlow: Flow<List<String>> = flow { prefs.collect(SuspendMapper(this, 7)) }

    /**
     * The kind is fixed at construction. For kind 1, each blocked entry becomes a WatchSong whose
     * id also serves as its audioKey extra.
     */
    val songsFlow: Flow<List<WatchSong>> = if (kind.toInt() == 1) {
        blockedFlow.map { list ->
            list.map { WatchSong(it.id, null, it.title, it.artist, durationMs = it.durationMs, extra = mapOf("audioKey" to it.id)) }
        }
    } else {
        favoritesFlow.map { refs -> refs.map { it.song } }
    }

    fun parseTrackRefs(raw: String?): List<TrackRef> = decode(raw) { json.format.decodeFromString(ListSerializer(TrackRef.serializer()), it) }

    fun parsePlaylists(raw: String?): List<Playlist> = decode(raw) { json.format.decodeFromString(ListSerializer(Playlist.serializer()), it) }

    private fun parseBlocked(raw: String?): List<BlockedSong> = decode(raw) { json.format.decodeFromString(ListSerializer(BlockedSong.serializer()), it) }

    // A missing or undecodable value reads as an empty list.
    private fun <T> decode(raw: String?, block: (String) -> List<T>): List<T> =
        if (raw.isNullOrBlank()) emptyList() else runCatching { block(raw) }.getOrDefault(emptyList())

    /**
     * DataStore's edit runs the block as one atomic transaction, so the read and the write inside
     * a block cannot interleave with another update.
     */
    private suspend fun update(block: (PreferenceReader) -> Unit) {
        store.edit { block(PreferenceReader(it)) }
    }

    /** Stars the song, or unstars it when it is already a favourite; returns whether it is one now. */
    suspend fun toggleFavorite(song: WatchSong?): Boolean {
        var starred = false
        update { prefs ->
            val refs = parseTrackRefs(prefs.get(trackRefsKey) as String?)
            // The decision comes from the list read inside the same edit. A song is starred only
            // if no stored ref has its id. The song must not be null.
            starred = refs.none { it.id == song!!.id }
            if (starred) addTrackRef(prefs, TrackRef(song!!.id, song)) else removeTrackRef(prefs, song!!.id)
        }
        // This is set inside the edit block and read only after edit returns, so the result
        // matches the committed state.
        return starred
    }

    // SongTask #2 puts the track first (once), #3 removes it by id.
    private fun addTrackRef(prefs: PreferenceReader, track: TrackRef) {
        SongTask(this, track, null, 2).invoke(prefs, null)
    }

    private fun removeTrackRef(prefs: PreferenceReader, id: String) {
        SongTask(this, id, null, 3).invoke(prefs, null)
    }

    /**
     * Replaces the whole stored playlist list with groups.
     */
    suspend fun savePlaylists(groups: List<Playlist>) {
        update { writePlaylists(it, groups) }
    }

    private fun writePlaylists(prefs: PreferenceReader, groups: List<Playlist>) {
        SongTask(this, groups, null, 5).invoke(prefs, null)
    }

    suspend fun removeFromPlaylist(playlistId: String, songId: String) {
        update { prefs ->
            val groups = parsePlaylists(prefs.get(playlistsKey) as String?).map {
                // Only the matching playlist changes. Its updatedAt moves to now even when the
                // song was not in it, and every other playlist is kept as stored.
                if (it.id == playlistId) it.copy(updatedAt = System.currentTimeMillis(), songs = it.songs.filter { s -> s.id != songId }) else it
            }
            writePlaylists(prefs, groups)
        }
    }

    /** Stores an imported playlist under its link, replacing an earlier import of the same link. */
    suspend fun importPlaylist(name: String, link: String, tracks: List<*>) {
        update { prefs ->
            val now = System.currentTimeMillis()
            // Using the link as the id means a second import of the same link drops the first one
            // before the new one is appended at the end.
            val groups = parsePlaylists(prefs.get(playlistsKey) as String?).filter { it.id != link }
            // Both timestamps are set to the same now. Every track must be a WatchSong, or the
            // cast fails and the edit aborts.
            val imported = Playlist(link, name, now, now, tracks.map { it as WatchSong })
            writePlaylists(prefs, groups + imported)
        }
    }

    /** Blocks a local audio: the scan skips its key from now on. */
    suspend fun insert(blocked: BlockedSong) {
        update { prefs ->
            val list = parseBlocked(prefs.get(blockedKey) as String?).filter { it.id != blocked.id } + blocked
            prefs.set(blockedKey, json.encode(CollectionSerializer(BlockedSong.serializer(), 0), list))
        }
    }

    /**
     * Unblocks by id. An id that is not in the list writes the unchanged list back.
     */
    suspend fun restoreBlocked(id: String) {
        update { prefs ->
            val list = parseBlocked(prefs.get(blockedKey) as String?).filter { it.id != id }
            prefs.set(blockedKey, json.encode(CollectionSerializer(BlockedSong.serializer(), 0), list))
        }
    }

    /** Puts the query first in the search history, keeping the latest 20 distinct ones. */
    suspend fun addSearchHistory(query: String) {
        val q = query.trim()
        if (q.isEmpty()) return
        update { prefs ->
            val old = (prefs.get(searchHistoryKey) as String?)?.split('\n').orEmpty().filter { it.isNotBlank() && it != q }
            // Example: the history "a\nb\nc" with the query " b " becomes "b\na\nc". With 20
            // entries and a new query, the oldest entry falls off.
            prefs.set(searchHistoryKey, (listOf(q) + old).take(20).joinToString("\n"))
        }
    }

    suspend fun clearSearchHistory() {
        // Stores null under the key, which addSearchHistory reads back as an empty history.
        update { it.set(searchHistoryKey, null) }
    }

    /** Sets the download folder and its label; a null uri clears it (SongTask #10). */
    suspend fun resolvePath(path: String?, name: String?) {
        update { SongTask(path, name, null, 10).invoke(it, null) }
    }

    suspend fun setFlag(key: PreferenceKey<Boolean>, value: Boolean) {
        update { it.set(key, value) }
    }

    suspend fun setSaveLyric(value: Boolean) = setFlag(saveLyricKey, value)

    /**
     * A null value turns volume leveling on.
     */
    suspend fun setVolumeLeveling(value: Boolean?) = setFlag(volumeLevelingKey, value ?: true)

    suspend fun setFileNameTemplate(template: String) {
        update { it.set(fileNameTemplateKey, template) }
    }

    suspend fun setOutputFormat(format: AudioFormat) {
        // Stores the enum constant's name, so renaming a constant leaves earlier stored values
        // unmatched.
        update { it.set(outputFormatKey, format.name) }
    }

    suspend fun setPinchGesture(mode: DisplayMode) {
        // Stored by enum name, like the output format.
        update { it.set(pinchGestureKey, mode.name) }
    }

    /**
     * The key strings are the names already on disk; changing one orphans the saved data under the
     * old name.
     */
    companion object {
        @JvmField val trackRefsKey = PreferenceKey<String>("favorites_json")
        @JvmField val playlistsKey = PreferenceKey<String>("playlists_json")
        @JvmField val blockedKey = PreferenceKey<String>("blocked_audio_json")
        @JvmField val downloadTreeUriKey = PreferenceKey<String>("download_tree_uri")
        @JvmField val downloadTreeLabelKey = PreferenceKey<String>("download_tree_label")
        @JvmField val fileNameTemplateKey = PreferenceKey<String>("file_name_template")
        @JvmField val outputFormatKey = PreferenceKey<String>("output_format")
        @JvmField val saveLyricKey = PreferenceKey<Boolean>("save_lyric")
        @JvmField val saveCoverKey = PreferenceKey<Boolean>("save_cover")
        @JvmField val autoNextKey = PreferenceKey<Boolean>("auto_next")
        @JvmField val shuffleKey = PreferenceKey<Boolean>("shuffle")
        @JvmField val repeatOneKey = PreferenceKey<Boolean>("repeat_one")
        @JvmField val volumeLevelingKey = PreferenceKey<Boolean>("volume_leveling")
        @JvmField val guideSeenKey = PreferenceKey<Boolean>("guide_seen")
        @JvmField val donateThanksSeenKey = PreferenceKey<Boolean>("donate_thanks_seen")
        @JvmField val pinchGestureKey = PreferenceKey<String>("pinch_gesture")
        @JvmField val searchHistoryKey = PreferenceKey<String>("search_history")

        /** What a fresh install reads before the store answers. */
        fun defaults() = DownloadSettings(
            null, "未设置", "{歌手} - {歌名}", AudioFormat.MP3, true, true,
            true, false, false, true, false, false, DisplayMode.OFF,
        )
    }
}
