package unnamed

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.io.DataInputStream
import java.util.Locale

/** The local scan's rules: which extensions are music, what looks like a recording. */
object LocalScanner {
    @JvmField
    val AUDIO_EXTENSIONS: Set<String> = setOf("mp3", "flac", "m4a", "aac", "wav", "ogg", "opus", "ape", "wma", "aiff", "aif", "alac")

    private val recordingFolders = listOf("record", "录音", "voice", "call", "sounds")
    private val recordingNames = Regex("^(rec|recording|voice|录音|通话|call|aud|audio|vn)[-_ ]?\\d", RegexOption.IGNORE_CASE)

    /** A file counts as a recording by its folder, its owning app, or a recorder-style name. */
    @JvmStatic
    fun isRecording(displayName: String, location: String, owner: String): Boolean {
        val folders = location.lowercase(Locale.ROOT).split('/', '\\').filter { it.isNotEmpty() }
        if (folders.any { folder -> recordingFolders.any { folder.startsWith(it) } }) return true
        val app = owner.lowercase(Locale.ROOT)
        if (app.contains("recorder") || app.contains("soundrecord")) return true
        return recordingNames.containsMatchIn(displayName.trim())
    }

    /**
     * The first audio track's sample rate, bit rate and channels, or null when the file cannot be
     * read. Where the platform extractor knows no track, a WAV header is read from the stream.
     */
    @JvmStatic
    fun readTrackInfo(context: Context, uri: Uri): TrackInfo? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, uri, null)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") != true) continue
                fun int(key: String) = if (format.containsKey(key)) format.getInteger(key) else 0
                return TrackInfo(int(MediaFormat.KEY_SAMPLE_RATE), int(MediaFormat.KEY_BIT_RATE), int(MediaFormat.KEY_CHANNEL_COUNT))
            }
        } catch (_: Exception) {
        } finally {
            extractor.release()
        }
        return runCatching { context.contentResolver.openInputStream(uri)?.use { readWavHeader(DataInputStream(it)) } }.getOrNull()
    }

    // RIFF/WAVE: the "fmt " chunk holds channels (2 bytes), sample rate and byte rate (4 bytes each).
    private fun readWavHeader(input: DataInputStream): TrackInfo? {
        val head = ByteArray(12)
        input.readFully(head)
        if (String(head, 0, 4, Charsets.US_ASCII) != "RIFF" || String(head, 8, 4, Charsets.US_ASCII) != "WAVE") return null
        val id = ByteArray(4)
        while (true) {
            input.readFully(id)
            val size = Integer.reverseBytes(input.readInt())
            if (String(id, Charsets.US_ASCII) != "fmt ") {
                input.skipBytes(size + (size and 1))
                continue
            }
            input.skipBytes(2)
            val channels = java.lang.Short.reverseBytes(input.readShort()).toInt()
            val sampleRate = Integer.reverseBytes(input.readInt())
            val byteRate = Integer.reverseBytes(input.readInt())
            return TrackInfo(sampleRate, byteRate * 8, channels)
        }
    }
}
