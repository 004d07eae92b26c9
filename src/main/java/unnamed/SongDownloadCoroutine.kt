/*
 * Runs one song download as a flow of DownloadEvent values, from Started through download and
 * conversion progress to either Failed or ConversionDone. It looks up the song's source in
 * SourceRegistry and downloads the already resolved request.result into a temporary file in the
 * cache "dl" folder. When that format differs from the requested one, it converts the file through
 * holder. It then writes the audio, plus optional lyrics and cover, through holder.resolveSource
 * under a name built from a template. Each failure sends Failed and returns, which ends the flow.
 */
package unnamed

import com.raltarex.watchmusic.data.model.AudioFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import java.io.File

class SongDownloadCoroutine(
    private val request: DownloadRequest,
    private val holder: TaggedHolder
) {
    /**
     * Milestone events use send. Progress callbacks use trySend, which never suspends but can drop
     * an update when the channel buffer is full.
     */
    fun download(): Flow<DownloadEvent> =
        channelFlow {
            val s = request.song
            val name = s.title
            send(DownloadEvent.Started(name))

            val src = s.source
            // A song with no source, or whose source id is not registered, is treated as a local
            // track and fails at once.
            val item = src?.let { id -> SourceRegistry.sources().firstOrNull { it.id == id } }
            if (item == null) {
                send(DownloadEvent.Failed("本地曲目无需下载")); return@channelFlow
            }
           val r = request.result
            if (r == null) {
                send(DownloadEvent.Failed("${item.id.label}暂时拿不到这首歌的直链(可能需要会员或版权受限)"))
                return@channelFlow
            }

            val work = File(holder.primary.cacheDir , "dl").apply { mkdirs() }
            // A null format is taken as MP3. This choice sets the temp file's extension and
            // decides whether conversion runs.
            val inputFmt = r.format ?: AudioFormat.MP3
            // The millisecond timestamp keeps files from separate runs apart in the shared work
            // folder.
            val rawFile = File(work, "raw_${System.currentTimeMillis()}.${inputFmt.ext}")

            send(DownloadEvent.Progress(name, 0f))
            // runCatching turns any download exception into a Failed event, and the partial raw
            // file is deleted before it is sent.
            val downloaded = runCatching {
                holder.downloadToFile(r, rawFile) { fraction ->
                    trySend(DownloadEvent.Progress(name, fraction))
                }
            }

            if (downloaded.isFailure) {
                rawFile.delete()
                send(DownloadEvent.Failed("下载失败:${downloaded.exceptionOrNull()?.message ?: "网络异常"}"))
                return@channelFlow
            } else {
                send(DownloadEvent.Progress(name, 1f))
            }

            val target = request.targetFormat
            // For example, a FLAC download with an MP3 target is converted, while MP3 to MP3 keeps
            // the raw file as the output.
            val needConvert = inputFmt != target
            val outputFmt: AudioFormat
            val outputFile: File
            if (needConvert) {
                send(DownloadEvent.Converting(name, inputFmt,target, 0f))
                val toFile = File(work, "out_${System.currentTimeMillis()}.${target.ext}")
                val ok = withContext(Dispatchers.IO) {
                    holder.convertAudio(
                        inFile = rawFile,
                        outFile = toFile,
                        target = target,
                        durationMs = s.durationMs
                    ) { f -> trySend(DownloadEvent.Converting(name, inputFmt, target, f)) }
                }
                // The raw file is removed whether or not conversion succeeded.
                rawFile.delete()
                if (!ok) {
                    send(DownloadEvent.Failed("转码失败,未写入任何文件")); return@channelFlow
                }
                outputFile = toFile; outputFmt = target
            } else {
                outputFmt = inputFmt; outputFile = rawFile
            }

            // Blank overrides count as absent, so an empty field falls back to the song's own
            // title or artist.
            val renamed = request.titleOverride?.takeIf { it.isNotBlank() }
            val titled = renamed ?: s.title
            val artisted = request.artistOverride?.takeIf { it.isNotBlank() }
            val renamedWatch = s.copy(title = titled, artist = artisted ?: s.artist)

            // A blank template becomes the artist-dash-title pattern. If the filled template
            // sanitizes to blank, the sanitized title is used, then a fixed name. The result is
            // cut to 120 characters before the extension is added.
            val tpl = request.template.ifBlank { "{歌手} - {歌名}" }
            val baseName = FileNames.sanitize(
                tpl.replace("{歌名}", renamedWatch.title)
                    .replace("{歌手}", renamedWatch.displayArtist)
                    .replace("{专辑}", renamedWatch.album)
                    .replace("{音源}", renamedWatch.source?.label ?: "本地")
                    .replace("{音质}", r.quality)
            ).ifBlank { FileNames.sanitize(renamedWatch.title).ifBlank { "未命名" } }.take(120)

            val finalName = "$baseName.${outputFmt.ext}"
            val saved = runCatching {
                holder.resolveSource(
                    request.outputDir,
                    finalName,
                    outputFmt.mime,
                    outputFile.readBytes()
                )
            }
            if (saved.isFailure) {
                outputFile.delete()
                send(DownloadEvent.Failed("写入失败:${saved.exceptionOrNull()?.message ?: "无权限"}"))
                return@channelFlow
            }
            // The result is read as a file path only when it is a String and the output directory
            // is not a content URI. outFinalUri is set only if the file landed in a folder other
            // than the requested one.
            val uri = saved.getOrNull() as? String
            val outFinalUri = if (uri != null && !request.outputDir.startsWith("content://")) {
                val p = File(uri).parentFile?.absolutePath
                if (p != null && p != File(request.outputDir).absolutePath) p else null
            } else null

            // Lyrics and cover are best-effort: a failure only leaves the flag false and never
            // fails the download.
            var lrcOut = false
            if (request.saveLyrics) {
                val lrc = holder.findLyrics(s, r)
                if (!lrc.isNullOrBlank()) {
                    lrcOut = runCatching {
                        holder.resolveSource(
                            request.outputDir,
                            "$baseName.lrc",
                            "application/octet-stream",
                            lrc.toByteArray()
                        )
                    }.isSuccess
                }
            }

            var coverOut = false
            if (request.saveCover) {
                val coverUrl = renamedWatch.coverUrl
                if (!coverUrl.isNullOrBlank()) {
                    // The cover is fetched with the same headers as the audio result.
                    val coverBytes = runCatching { holder.fetchBytes(coverUrl, r.headers) }.getOrNull()
                    if (coverBytes != null && coverBytes.isNotEmpty()) {
                        coverOut = runCatching {
                            holder.resolveSource(
                                request.outputDir,
                                "$baseName.jpg",
                                "image/jpeg",
                                coverBytes
                            )
                        }.isSuccess
                    }
                }
            }

            // The audio bytes were already copied through readBytes, so the work file can be
            // removed before reporting.
            outputFile.delete()
            // Reports the saved name, whether conversion happened, the lyric and cover flags, and
            // any differing folder.
            send(ConversionDone(finalName, needConvert, lrcOut, coverOut, outFinalUri))
            // Closing the channel ends the flow after the final event, as the failure paths do;
            // awaitClose then returns at once.
            close()
            awaitClose { }
        }
}
