package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.raltarex.watchmusic.data.model.WatchSong
import java.io.File

/** A song's details: its metadata as the cover, and for a local song the lyrics of a sidecar .lrc file. */
internal suspend fun PlayerViewModel.loadSongDetails(song: WatchSong) {
    lyricsResult.value = null
    coverResult.value = MediaControllerHolder.toMetadata(song)
    val path = song.localPath ?: return
    if (path.startsWith("content://")) return
    val lrc = File(path.substringBeforeLast('.') + ".lrc")
    val text = runCatching { lrc.readText() }.getOrNull() ?: return
    if (songStatus.value?.songId == song.id && PlayerViewModel.isValidLyricText(text)) {
        lyricsResult.value = LyricsResult(song.id, text)
    }
}

/** The picture embedded in a local audio file (SongTask kind 4), or null when it has none or cannot be read. */
internal fun readEmbeddedArtwork(path: String?, context: Context): Bitmap? =
    (SongTask(path, context, null, 4).invoke(null, null) as ByteArray?)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

/** The stream for an online song by the source fallback (MusicCoroutine kind 16), kept by song id; the log names its source. */
internal suspend fun PlayerViewModel.resolveStream(song: WatchSong): ResolvedStream? =
    runMusicCoroutine(MusicCoroutine(song, null, 16))?.also {
        metadataCache[song.id] = it
        Log.i("MusicResolver", "${song.title} 的播放地址来自 ${(it.source ?: song.source)?.label}")
    }
