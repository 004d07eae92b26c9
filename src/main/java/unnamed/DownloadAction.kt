package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * The confirmed download: the dialog's song and stream, into the settings' folder and file-name
 * template, converted to the format the dialog shows as default, with lyrics and cover as asked
 * and the title and artist it gives (blank keeps the song's). Failures and the saved file are told
 * by toast.
 */
class DownloadAction(
    private val state: DownloadingState,
    private val viewModel: PlayerViewModel,
    private val settings: DownloadSettings,
    private val directory: String,
    private val saveLyrics: Boolean,
    private val saveCover: Boolean,
    private val title: String,
    private val artist: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coroutineScope {
        viewModel.downloadJob = coroutineContext[kotlinx.coroutines.Job]
        val request = DownloadRequest(state.song, state.result, directory, state.defaultFormat, settings.fileNameTemplate,
            saveLyrics, saveCover, title, artist)
        // The first Failed or Done ends the collection.
        SongDownloadCoroutine(request, TaggedHolder(viewModel.context, 21.toByte())).download().firstOrNull { event ->
            when (event) {
                is DownloadEvent.Failed -> viewModel.showToast(event.message)
                is ConversionDone -> viewModel.showToast("已保存 " + event.fileName)
                else -> return@firstOrNull false
            }
            true
        }
        Unit
    }
}
