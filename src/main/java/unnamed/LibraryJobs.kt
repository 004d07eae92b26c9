package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The library store SuspendWorkflow's import writes the playlist into. */
val PlayerViewModel.repository: LibraryRepository get() = LibraryRepository(context, 4)

/**
 * The song's LRC text: a local song's sidecar .lrc found through MediaStore (SongTask #1), an
 * online song's lyrics from its source; null when there are none.
 */
suspend fun PlayerViewModel.loadSongLyric(song: WatchSong): String? = withContext(Dispatchers.IO) {
    if (song.isLocal()) {
        SongTask(song, this@loadSongLyric, null, 1).invoke(this, null) as String?
    } else {
        SourceRegistry.all().firstOrNull { it.id == song.source }?.lyric(song)
    }
}

/** The blocked-audio store PageCacheLoader reads the scan's excluded keys from. */
val PlayerViewModel.favoritesSource: LibraryRepository get() = LibraryRepository(context, 1)

/** The local scan (FileTask) minus the [excluded] audio keys. */
class PlayableSongLoader(private val context: Context, private val excluded: Set<String>) : suspend (CoroutineScope) -> List<WatchSong> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<WatchSong> = FileTask(context, excluded, null).invoke(scope, null) as List<WatchSong>
}
