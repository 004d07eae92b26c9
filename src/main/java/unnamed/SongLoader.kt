/*
 * Runs one song task on the PlayerViewModel, chosen by loadType: 0 loads lyrics, 1 (the default)
 * prepares a download, and any other value toggles the favorite. The lyrics path fetches raw text,
 * turns each time tag into a LyricLine, sorts the lines, publishes a LyricsState and logs a
 * summary. The download path checks its preconditions, publishes a DownloadingState with no result
 * and resolves the stream. It then attaches the result only if the state still refers to this
 * song.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.AudioFormat
import com.raltarex.watchmusic.data.model.WatchSong
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class SongLoader(
    private val playerViewModel: PlayerViewModel,
    private val watchSong: WatchSong,
    private val loadType: Byte = 1
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (loadType) {
            0.toByte() -> loadLyrics()
            1.toByte() -> loadSong()
            else -> loadFavorite()
        }
    }

    private suspend fun loadLyrics() {
        var rawLyric: String? = null
        try {
            // A request past the timeout gives null, the same as no lyrics.
            rawLyric = withTimeoutOrNull(12_000L) {
                playerViewModel.loadSongLyric(watchSong)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (ignored: Throwable) {
            rawLyric = null
        }
        val lines = if (rawLyric.isNullOrBlank()) {
            emptyList()
        } else {
            val parsedLines = ArrayList<LyricLine>(128)
            rawLyric.lineSequence().forEach { rawLine ->
                val line = rawLine.trim()
                if (line.isEmpty()) {
                    return@forEach
                }
                // Lines without any time tag, and tagged lines with no text after the last tag,
                // are dropped.
                val matches = LYRIC_TIME_TAG_REGEX.findAll(line).toList()
                if (matches.isEmpty()) {
                    return@forEach
                }
                // The lyric text follows the last time tag of the line
                val text = line
                    .substring(matches.last().range.last + 1)
                    .trim()
                if (text.isEmpty()) {
                    return@forEach
                }
                // Each tag on a line adds its own entry with the same text, so two tags on one
                // line give two entries.
                matches.forEach { match ->
                    val minutes = (match.groupValues[1]).toLongOrNull() ?: return@forEach
                    val seconds = (match.groupValues[2]).toLongOrNull() ?: return@forEach
                    val millisText = match.groupValues[3]
                    // Fraction digits are scaled to milliseconds: "5" gives 500, "50" gives 500,
                    // "123" gives 123, and longer text is cut to three digits. For example, 1
                    // minute, 5 seconds and "5" give 60000 + 5000 + 500 = 65500.
                    val millis = when (millisText.length) {
                        0 -> 0L
                        1 -> millisText.toLong() * 100L
                        2 -> millisText.toLong() * 10L
                        else -> millisText.take(3).toLong()
                    }
                    parsedLines += LyricLine(
                        text = text,
                        timeMs = minutes * 60_000L + seconds * 1_000L + millis
                    )
                }
            }
            // Sorting merges entries from multiple tags into time order. The sort is stable, so
            // equal times keep their file order.
            parsedLines.sortedBy { it.timeMs }
        }
        // The state is published even when the list is empty, which clears the loading flag either
        // way.
        playerViewModel.lyrics.value = LyricsState(
            songId = watchSong.id,
            lines = lines,
            loading = false
        )
        val currentLyrics = playerViewModel.lyrics.value
        Log.i(
            "SampleApp",
            "歌词装载 「${watchSong.title}」 本地=${watchSong.isLocal()} 原始长度=${rawLyric?.length ?: 0} " +
                "行数=${currentLyrics.lines.size} 首行=${currentLyrics.lines.firstOrNull()?.text?.take(20) ?: "-"}"
        )
    }

    private suspend fun loadSong() {
        val currentToastMessage = playerViewModel.toastMessage
        val currentQueueEntries = playerViewModel.downloadState
        // Local songs, and a missing download folder, end with only a toast message and no
        // download state.
        if (watchSong.isLocal()) {
            currentToastMessage.value = "此为本地音乐,已下载"
            return
        }
        val settings = playerViewModel.settings.value
        if (settings.downloadTreeUri == null) {
            currentToastMessage.value = "请先到设置里选择下载文件夹"
            return
        }
        // A song without a format is requested as MP3.
        val targetLevel = watchSong.format ?: AudioFormat.MP3
        currentQueueEntries.value = DownloadingState(
            song = watchSong,
            result = null,
            format = targetLevel,
            defaultFormat = settings.outputFormat
        )
        val result = playerViewModel.resolveStream(watchSong)
        val current = currentQueueEntries.value
        // The result is attached only if the state is still for this song, so that a newer request
        // is not overwritten. A null result leaves result unset. The format reported by the
        // resolved stream takes precedence over the requested one.
        if (current is DownloadingState && current.song.id == watchSong.id && result != null) {
            val actualFormat = result.format ?: current.format
            currentQueueEntries.value = current.copy(
                result = result,
                format = actualFormat
            )
        }
    }

    private suspend fun loadFavorite() {
        playerViewModel.repository.toggleFavorite(watchSong)
    }
}
