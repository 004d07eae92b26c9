package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.raltarex.watchmusic.data.model.SourceId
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

/** The picture embedded in a local audio file, or null when it has none or cannot be read. */
internal fun readEmbeddedArtwork(path: String?, context: Context): Bitmap? {
    if (path == null) return null
    val retriever = MediaMetadataRetriever()
    return try {
        if (path.startsWith("content://")) retriever.setDataSource(context, Uri.parse(path)) else retriever.setDataSource(path)
        retriever.embeddedPicture?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    } catch (_: Exception) {
        null
    } finally {
        runCatching { retriever.release() }
    }
}

/**
 * The stream for an online song: its own source's direct link, else the same song found by
 * searching the other sources in turn. The stream found is kept by song id.
 */
internal suspend fun PlayerViewModel.resolveStream(song: WatchSong): ResolvedStream? {
    val own = song.source
    val order = listOfNotNull(own) + SourceId.entries.filter { it != own }
    for (id in order) {
        val stream = runCatching { MusicResolver.resolve(id, song, id != own, false) }.getOrNull() ?: continue
        metadataCache[song.id] = stream
        return stream
    }
    return null
}
