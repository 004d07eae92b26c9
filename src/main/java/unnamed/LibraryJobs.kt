package unnamed

import com.raltarex.watchmusic.data.model.WatchSong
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
