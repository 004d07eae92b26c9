/*
 * Loads a song into the player and shows it. It first restarts the cover-detail and lyrics loaders
 * for the new song. A local song plays from a content URI or an existing file. An online song is
 * resolved to a stream, and its headers and URL go to the media controller. When the controller is
 * not yet connected, a pendingCommand keeps the start for later. A failed resolution ends in a
 * toast or a search for a similar song. SongPlayRoutine wraps the routine so it can be launched as
 * a coroutine body.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.session.SessionCommand
import com.raltarex.watchmusic.data.model.WatchSong
import com.raltarex.watchmusic.player.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// 装载一首歌并交给播放器:本地文件直接播放,在线歌曲先解析播放地址
internal suspend fun PlayerViewModel.songPlayRoutine(song: WatchSong, tryAlternative: Boolean, resumeMs: Long, autoPlay: Boolean) {
    // The old job is cancelled before the new one is assigned, so coverJob only ever tracks the
    // current song's detail load.
    coverJob?.cancel()
    songStatus.value = SongStatus(song.id)
    coverJob = scope.launch {
        loadSongDetails(song)
    }
    // The song's lyrics for the lyrics page (SongLoader kind 0), in place of the previous song's.
    lyricsJob?.cancel()
    // The loading state is published under the new id before the loader starts, so the page never
    // shows the old song's lyrics as current.
    lyrics.value = LyricsState(song.id, loading = true)
    lyricsJob = scope.launch {
        SongLoader(this@songPlayRoutine, song, 0).invoke(this)
    }

    if (song.isLocal()) {
        val localPath = song.localPath
        // The artwork is read on Dispatchers.IO, off the caller's dispatcher.
        val artwork = withContext(Dispatchers.IO) {
            readEmbeddedArtwork(localPath, context)
        }
        coverArt.value = artwork
        // 上次记下的播放位置,没有就从头开始
        val startMs = resumePositions.remove(song.id) ?: 0L
        val state = remotePlayer.stateFlow
        if (localPath != null) {
            val uri: Uri? = if (localPath.startsWith("content://")) Uri.parse(localPath) else {
                val file = File(localPath)
                if (file.exists()) {
                    Uri.fromFile(file)
                } else {
                    state.value = state.value.copy(error = "文件不存在:${file.name}")
                    null
                }
            }
            if (uri != null) {
                val controller = remotePlayer.controller
                if (controller != null) {
                    // A local item gets an empty header map, where the streaming branch sends the
                    // resolved headers.
                    controller.sendCustomCommand(
                        SessionCommand("kiyomusic.SET_HEADERS", Bundle.EMPTY),
                        PlaybackService.headersBundle(emptyMap())
                    )
                    // Buffering state and the song's duration are published before the item is
                    // set, so the UI reflects the new song immediately.
                    state.value = PlaybackState2(song = song, isBuffering = true, durationMs = song.durationMs)
                    controller.setMediaItem(
                        MediaItem.Builder()
                            .setMediaId(song.id)
                            .setUri(uri)
                            .setMediaMetadata(MediaControllerHolder.toMetadata(song))
                            .build()
                    )
                    controller.prepare()
                    if (startMs > 0L) {
                        try {
                            controller.seekTo(startMs)
                        } catch (ignored: Throwable) {
                            // seek 失败就从头播放
                        }
                    }
                    controller.play()
                    // Any sync anchor is cleared once the new item starts.
                    remotePlayer.syncAnchor = null
                    remotePlayer.syncAnchorMs = 0L
                } else {
                    // 控制器还没连上,连上后再开始播放
                    remotePlayer.pendingCommand = ContentSource2 {
                        remotePlayer.startLocal(song, uri, startMs)
                    }
                }
            }
        }
        // Embedded artwork wins. Otherwise a fetched cover URL is used if found; if none is found,
        // coverArt stays null. This also runs when the file was missing.
        if (artwork != null) return
        val coverUrl = fetchCoverUrl(song)
        if (coverUrl != null) {
            coverArt.value = coverUrl
        }
        return
    }

    // The title is shown while the stream resolves and is cleared once resolveStream returns.
    resolvingTitle.value = song.title
    val resolved = coroutineScope {
        resolveStream(song)
    }
    resolvingTitle.value = null
    if (resolved != null) {
        coverArt.value = song.coverUrl
        val controller = remotePlayer.controller
        if (controller != null) {
            controller.sendCustomCommand(
                SessionCommand("kiyomusic.SET_HEADERS", Bundle.EMPTY),
                PlaybackService.headersBundle(resolved.headers)
            )
            remotePlayer.stateFlow.value = PlaybackState2(song = song, isBuffering = true, durationMs = song.durationMs)
            val resolvedUrl = resolved.url
            // A null URL yields a null URI for the media item.
            val uri = if (resolvedUrl == null) null else Uri.parse(resolvedUrl)
            controller.setMediaItem(
                MediaItem.Builder()
                    .setMediaId(song.id)
                    .setUri(uri)
                    .setMediaMetadata(MediaControllerHolder.toMetadata(song))
                    .build()
            )
            controller.prepare()
            // Unlike the local branch, which always plays, this branch follows autoPlay.
            if (autoPlay) {
                controller.play()
            } else {
                controller.pause()
            }
            remotePlayer.syncAnchor = null
            remotePlayer.syncAnchorMs = 0L
            // The position is stored in lastSeekMs before resumeAfterDelay runs.
            if (resumeMs > 0L) {
                Log.i("KiyoSync", "装载完成,待 seek 到 $resumeMs(autoplay=$autoPlay)")
                // With resumeMs 30000, lastSeekMs becomes 30000 and resumeAfterDelay runs. The
                // return then skips the start-from-0 log.
                remotePlayer.lastSeekMs = resumeMs
                remotePlayer.resumeAfterDelay()
                return
            }
            Log.i("KiyoSync", "装载完成,从 0 开始(autoplay=$autoPlay)")
            return
        }
        // 控制器还没连上,连上后再开始播放
        remotePlayer.pendingCommand = ContentSource2 {
            // The lambda captures the resolved stream, so startStream reuses it without resolving
            // again.
            remotePlayer.startStream(resolved, song, autoPlay, resumeMs)
        }
        return
    }
    // The stream could not be resolved. Without tryAlternative only a toast is shown; with it,
    // findSimilar looks for a replacement.
    if (!tryAlternative) {
        toastMessage.value = "这条也放不了,换一首试试"
        return
    }
    findSimilar(song)
}

/** The play routine as a coroutine body, as the action handler launches it. */
class SongPlayRoutine(
    private val viewModel: PlayerViewModel,
    private val song: WatchSong,
    private val tryAlternative: Boolean,
    private val resumeMs: Long,
    private val autoPlay: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on. The routine runs in the coroutine that calls invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.songPlayRoutine(song, tryAlternative, resumeMs, autoPlay)
}
