/*
 * Writes a minimal RIFF WAVE file of 8-bit PCM samples, all zero, creating its folders first. Up
 * to three tags go into a LIST INFO chunk between the fmt and data chunks.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File

// A PCM WAV of silence with optional INFO tags.
internal fun wav(root: File, path: String, seconds: Int, rate: Int, channels: Int, vararg tags: String) {
    val data = ByteArray(seconds * rate * channels)
    val info = ByteArrayOutputStream()
    tags.forEachIndexed { i, tag ->
        val bytes = (tag + "\u0000").toByteArray().let { if (it.size % 2 == 1) it + 0 else it }
        info.write(listOf("INAM", "IART", "IPRD")[i].toByteArray()); info.write(le(bytes.size)); info.write(bytes)
    }
    val out = ByteArrayOutputStream()
    val list = if (tags.isEmpty()) ByteArray(0) else "LIST".toByteArray() + le(info.size() + 4) + "INFO".toByteArray() + info.toByteArray()
    // The RIFF size counts everything after it: 4 for WAVE, 24 for the fmt chunk, the list, 8 for
    // the data header, and the samples. For example, 1 s at 8000 Hz mono without tags gives 8036.
    out.write("RIFF".toByteArray()); out.write(le(4 + 24 + list.size + 8 + data.size)); out.write("WAVE".toByteArray())
    out.write("fmt ".toByteArray()); out.write(le(16))
    out.write(byteArrayOf(1, 0, channels.toByte(), 0)); out.write(le(rate)); out.write(le(rate * channels))
    out.write(byteArrayOf(channels.toByte(), 0, 8, 0))
    out.write(list)
    out.write("data".toByteArray()); out.write(le(data.size)); out.write(data)
    File(root, path).apply { parentFile!!.mkdirs() }.writeBytes(out.toByteArray())
}

private fun le(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
