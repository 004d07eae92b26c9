/*
 * Exercises LibraryRepository and the stores around it on Robolectric's application: default and
 * fallback settings, favourites, playlists, search history, blocked audio, and the playback
 * snapshot. It also runs link import against MusicServiceStub and several coroutine bodies
 * straight on a PlayerViewModel with an Unconfined scope. Each repository is built with a number;
 * the tests read favourites, playlists and history through one built with 2 and the blocked entry
 * through one built with 1. Writes made by one instance are read back through a new one.
 */
package unnamed

import android.os.Environment
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import com.raltarex.watchmusic.data.playback.PlaybackSnapshot
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class LibraryRepositoryTest {
    /**
     * A getter, so each use fetches the current test's application rather than one held from an
     * earlier test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val song = WatchSong("163:1", SourceId.NETEASE, "晴天", "周杰伦", durationMs = 269000)
    private val other = WatchSong("163:2", SourceId.NETEASE, "七里香", "周杰伦")

    @Test
    fun settingsDefaultWhenNothingIsStoredAndUnknownNamesFallBack() = runBlocking {
        val repo = LibraryRepository(context, 4)
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath
        assertEquals(
            DownloadSettings(music, "Music", "{歌手} - {歌名}", AudioFormat.MP3, true, true, true, false, false, true, false, false, DisplayMode.OFF),
            repo.settingsFlow.first(),
        )
        // These names are written straight into the DataStore. "AMR" reads back as MP3, while
        // "NEXT" is taken as DisplayMode.NEXT.
        DataStoreHolder.getDataStore(context).edit { prefs ->
            prefs[LibraryRepository.outputFormatKey.key] = "AMR"
            prefs[LibraryRepository.pinchGestureKey.key] = "NEXT"
        }
        repo.resolvePath("content://tree/primary%3AMusic", "Music")
        repo.setSaveLyric(false)
        val changed = repo.settingsFlow.first()
        assertEquals(AudioFormat.MP3, changed.outputFormat)
        assertEquals(DisplayMode.NEXT, changed.pinchGestureMode)
        assertEquals("content://tree/primary%3AMusic", changed.downloadTreeUri)
        assertFalse(changed.saveLyricFiles)
        // Clearing the folder with nulls sets the label to "未设置" and puts the tree URI back to the
        // public Music directory.
        repo.resolvePath(null, null)
        assertEquals("未设置", repo.settingsFlow.first().downloadTreeLabel)
        assertEquals(music, repo.settingsFlow.first().downloadTreeUri)
    }

    @Test
    fun favouritesPlaylistsHistoryAndBlockedAudioAreKeptInTheStore() = runBlocking {
        val repo = LibraryRepository(context, 2)
        assertTrue(repo.toggleFavorite(song))
        assertTrue(repo.toggleFavorite(other))
        // A toggle returns true when it adds a song and false when it removes one, so only "163:2"
        // stays a favourite.
        assertFalse(repo.toggleFavorite(song))
        repo.importPlaylist("歌单", "https://music.163.com/playlist?id=1", listOf(other))
        repo.addSearchHistory("晴天")
        repo.addSearchHistory("七里香")
        // A repeated query leaves a single entry, so the history has two entries, not three.
        repo.addSearchHistory("晴天")
        LibraryRepository(context, 1).insert(BlockedSong("a.mp3|1|2", "A", "B", 1))

        // A second repository reads what the first stored.
        val again = LibraryRepository(context, 2)
        assertEquals(listOf("163:2"), again.songsFlow.first().map { it.id })
        val lists = again.playlistsFlow.first()
        assertEquals(listOf("歌单"), lists.map { it.name })
        assertEquals(1, lists[0].songs.size)
        assertEquals(listOf("晴天", "七里香"), again.searchHistoryFlow.first())
        // The blocked entry shows up in the songsFlow of the repository built with 1.
        assertEquals(listOf("a.mp3|1|2"), LibraryRepository(context, 1).songsFlow.first().map { it.id })

        again.removeFromPlaylist(lists[0].id, "163:2")
        assertTrue(again.playlistsFlow.first()[0].songs.isEmpty())
        LibraryRepository(context, 1).restoreBlocked("a.mp3|1|2")
        // The restore made through one instance empties the blockedFlow read through another.
        assertTrue(again.blockedFlow.first().isEmpty())
    }

    @Test
    fun snapshotIsSavedAndLoadedAndABrokenOneReadsAsNone() = runBlocking {
        assertNull(SnapshotStore.loadSnapshot(context))
        SnapshotStore.saveSnapshot(context, PlaybackSnapshot(song, 5000, listOf(song, other), 0))
        val loaded = SnapshotStore.loadSnapshot(context)!!
        assertEquals(song, loaded.song)
        assertEquals(5000L, loaded.positionMs)
        assertEquals(listOf(song, other), loaded.queue)
        // Truncated JSON under the snapshot key loads as null rather than throwing.
        DataStoreHolder.getDataStore(context).edit { it[stringPreferencesKey("snapshot_json")] = "{\"song\":" }
        assertNull(SnapshotStore.loadSnapshot(context))
    }

    @Test
    fun aLinkInsideShareTextIsFoundAndAReimportReplacesTheList() = runBlocking {
        MusicServiceStub.start()
        // The link is found inside surrounding share text, even with the "#/" fragment, and its id
        // is taken from the query parameter.
        val entry = PlaylistImporter.resolveLink("分享歌单 https://music.163.com/#/playlist?id=3778678 来听")!!
        assertEquals(SourceId.NETEASE, entry.source)
        assertEquals("3778678", entry.id)
        val tracks = PlaylistImporter.fetchTracks(entry, 2000)
        assertTrue(tracks.isNotEmpty() && tracks.all { it.source == SourceId.NETEASE && it.title.isNotBlank() })
        val repo = LibraryRepository(context, 2)
        repo.importPlaylist(entry.name, "https://music.163.com/#/playlist?id=3778678", tracks)
        // Importing the same URL a second time replaces the list, so one list with one song
        // remains.
        repo.importPlaylist(entry.name, "https://music.163.com/#/playlist?id=3778678", tracks.take(1))
        val lists = repo.playlistsFlow.first()
        assertEquals(1, lists.size)
        assertEquals(1, lists[0].songs.size)
    }

    @Test
    fun switchesThatResolveCoroutineWritesReachTheSettings() = runBlocking {
        // This continuation does nothing with its result and has no context; it is passed both at
        // construction and as the second argument of l.
        val done = object : z40 {
            override fun f(result: Any?) {}
            override fun getContext(): CoroutineContext? = null
        }
        // Both writes run on the same preferences inside a single edit. Afterwards settingsFlow
        // shows guideSeen true and saveLyricFiles false.
        DataStoreHolder.getDataStore(context).edit { prefs ->
            ResolveCoroutine(true, done, 2).l(PreferenceReader(prefs), done)
            ResolveCoroutine(false, done, 4).l(PreferenceReader(prefs), done)
        }
        val settings = LibraryRepository(context, 4).settingsFlow.first()
        assertTrue(settings.guideSeen)
        assertFalse(settings.saveLyricFiles)
    }

    @Test
    fun theViewModelImportsAPastedLinkAndRefusesAnUnknownOne() = runBlocking {
        MusicServiceStub.start()
        val vm = PlayerViewModel(context, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
        SuspendWorkflow(vm, "https://example.org/list/1", 0).invoke(this)
        assertEquals("只支持这五家:小云源 / 13站 / 小绿源 / 小酷源 / 小蓝源", vm.toastMessage.value)
        // The pasted link is trimmed before use, and the trimmed URL becomes the playlist's id.
        SuspendWorkflow(vm, " https://music.163.com/playlist?id=3778678 ", 0).invoke(this)
        val list = LibraryRepository(context, 2).playlistsFlow.first().single()
        assertEquals("https://music.163.com/playlist?id=3778678", list.id)
        assertEquals("已接入" + list.name + " · " + list.songs.size + " 首", vm.toastMessage.value)
        // Idling flushes whatever work the view model posted to the main looper.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * suspendCoroutineUninterceptedOrReturn gives the lambda the caller's continuation. A plain
     * returned value becomes the result; the suspension marker makes the caller wait until the
     * continuation resumes.
     */
    private suspend fun runBody(task: MusicCoroutine): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { bz3.n(task, it) }

    @Test
    fun blockingASongDropsEveryQueueEntryOfItAndSaysSo() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val vm = PlayerViewModel(context, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
        val song = WatchSong("a", SourceId.NETEASE, "晴天", "周杰伦", durationMs = 269_000L)
        val other = WatchSong("b", SourceId.NETEASE, "稻香", "周杰伦")
        // The blocked song appears twice in the queue, and both entries must go, leaving only the
        // other song.
        vm.queueEntries.value = listOf(song, other, song)
        runBody(MusicCoroutine(vm, "key-a", song, null, 2))
        assertEquals(listOf(other), vm.queueEntries.value)
        assertEquals("已加入已屏蔽音频", vm.toastMessage.value)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun titleAndArtistSearchKeepsFullLengthHitsTaggedWithTheQuery() = runBlocking {
        MusicServiceStub.start()
        val hits = runBody(MusicCoroutine("晴天", "周杰伦", null, 6)) as List<*>
        assertTrue(hits.isNotEmpty())
        hits.forEach {
            val hit = it as WatchSong
            assertEquals("晴天" to "周杰伦", hit.title to hit.artist)
            // A duration of 0 is accepted as unknown; any other duration must lie between 30 s and
            // 15 minutes.
            assertTrue(hit.durationMs == 0L || hit.durationMs in 30_000L..900_000L)
        }
        assertTrue((runBody(MusicCoroutine("不存在的歌名", "周杰伦", null, 6)) as List<*>).isEmpty())
    }
}
