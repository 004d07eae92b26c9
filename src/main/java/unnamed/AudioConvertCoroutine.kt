/*
 * Converts one source audio file into the chosen AudioFormat by building an FFmpeg command line
 * and running it through FfmpegRun. The output goes to a sibling ".complete" temp file, which
 * replaces the real output only when the session finishes. FfmpegRun receives the atomic counter,
 * the completed and stopRequested flags, the session reference and the ConversionState, and the
 * code after it reads those flags. A stop request counts as success, so partial output is kept.
 * The result is true only when the final output file exists and is non-empty, and in that case
 * progress 1 is reported.
 */
package unnamed

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.raltarex.watchmusic.data.model.AudioFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class AudioConvertCoroutine(
    private val sourceFile: File,
    private val outputFile: File,
    private val format: AudioFormat,
    private val timeoutMs: Long,
    private val callback: ConversionProgress,
) {
    suspend fun CoroutineScope.run(): Boolean {
        // A missing or zero-length source returns false before any output or temp file is touched.
        if (!sourceFile.exists() || sourceFile.length() == 0L) return false

        outputFile.parentFile?.mkdirs()
        // Old output and temp files are deleted first, because the checks after the run decide
        // success from whether these files exist and how long they are.
        if (outputFile.exists()) outputFile.delete()

        val tmp = File(outputFile.parentFile, outputFile.name + ".complete")
        if (tmp.exists()) tmp.delete()

        // Each path is wrapped in double quotes and its inner quotes are backslash-escaped, so
        // spaces survive when the single command string is split; for example, /a b/c.wav becomes
        // "/a b/c.wav".
        val inputPath = "\"${sourceFile.absolutePath.replace("\"", "\\\"")}\""
        val outputPath = "\"${tmp.absolutePath.replace("\"", "\\\"")}\""

        val codecArgs = when (format) {
            AudioFormat.MP3 -> "-vn -c:a libmp3lame -b:a 320k -ar 44100 -map_metadata 0"
            AudioFormat.FLAC -> "-vn -c:a flac -compression_level 5 -map_metadata 0"
            AudioFormat.M4A -> "-vn -c:a aac -b:a 256k -ar 44100 -map_metadata 0"
            AudioFormat.WAV -> "-vn -c:a pcm_s16le -ar 44100"
            AudioFormat.OGG -> "-vn -c:a libvorbis -q:a 6 -map_metadata 0"
        }

        // WAV gets an empty flag, which only leaves a double space in the command.
        val muxFlag = if (format == AudioFormat.WAV) "" else "-id3v2_version 3"

        val outputFormat = when (format) {
            AudioFormat.MP3 -> "mp3"
            AudioFormat.FLAC -> "flac"
            AudioFormat.M4A -> "ipod"
            AudioFormat.WAV -> "wav"
            AudioFormat.OGG -> "ogg"
        }

        val command = buildString {
            append("-hide_banner -nostdin -y -i ")
            append(inputPath)
            append(" ")
            append(codecArgs)
            append(" ")
            append(muxFlag)
            append(" -f ")
            append(outputFormat)
            append(" ")
            append(outputPath)
        }

        val thresholdFilter = ThresholdFilter()
        val counter = AtomicInteger(0)
        val completed = AtomicBoolean(false)
        val stopRequested = AtomicBoolean(false)
        val session: AtomicReference<Any?> = AtomicReference(null)
        val conversionState = ConversionState()

        val startTime = System.currentTimeMillis()
        android.util.Log.i("AudioConvert", "开始转码 ${sourceFile.name}(${sourceFile.length()}B) -> ${format.label} totalMs=$timeoutMs")

        // The 360000 ms cap is separate from timeoutMs, which FfmpegRun receives itself; null
        // means the cap ran out (or the block returned null), and the temp file is then discarded.
        val firstArg: FFmpegSession? = withTimeoutOrNull(360000L) {
            FfmpegRun(command, session, outputFile, completed, stopRequested, tmp, counter, timeoutMs, thresholdFilter, conversionState, callback).invoke(this)
        }

        if (firstArg == null) {
            android.util.Log.e("AudioConvert", "转码超时 ${System.currentTimeMillis() - startTime}ms")
            tmp.delete()
            return false
        }

        val returnCode = firstArg.returnCode
        val isSuccess = ReturnCode.isSuccess(returnCode)

        // The temp file is promoted only if the completed flag is set, the file is non-empty, and
        // either FFmpeg succeeded or a stop was requested; otherwise it is deleted.
        if (completed.get() && tmp.exists() && tmp.length() > 0 && (isSuccess || stopRequested.get())) {
            if (outputFile.exists()) outputFile.delete()
            // If the rename fails, copyTo is tried, its errors are ignored, and the temp file is
            // removed either way.
            if (!tmp.renameTo(outputFile)) {
                runCatching { tmp.copyTo(outputFile) }
                tmp.delete()
            }
        } else {
            tmp.delete()
        }

        // Success is judged again from the final file, so a failed rename plus a failed copy
        // yields false even when FFmpeg succeeded.
        val ok = (isSuccess || stopRequested.get()) && outputFile.exists() && outputFile.length() > 0
        android.util.Log.i("AudioConvert", "转码结束 code=${returnCode} ok=$ok loop=${stopRequested.get()} out=${outputFile.length()}B elapsed=${System.currentTimeMillis() - startTime}ms")

        if (ok) callback.onProgress(1f)
        return ok
    }
}
