/*
 * Encodes a PlaybackSnapshot by copying its four fields into a private serializable Form and
 * encoding that, and decodes by reading a Form and building the snapshot from it.
 */
package unnamed

import com.raltarex.watchmusic.data.model.WatchSong
import com.raltarex.watchmusic.data.playback.PlaybackSnapshot
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The saved playback position, queue and index as one JSON object. */
object PlaybackSnapshotSerializer : KSerializer<PlaybackSnapshot> {
    /**
     * Defaults fill fields absent from stored data: no song, position 0, empty queue, index -1.
     */
    @Serializable
    private class Form(
        val song: WatchSong? = null,
        val positionMs: Long = 0L,
        val queue: List<WatchSong> = emptyList(),
        val queueIndex: Int = -1,
    )

    /**
     * Reusing Form's descriptor keeps the declared shape identical to what both methods actually
     * read and write.
     */
    override val descriptor = Form.serializer().descriptor

    override fun deserialize(decoder: Decoder): PlaybackSnapshot =
        decoder.decodeSerializableValue(Form.serializer()).let {
            PlaybackSnapshot(it.song, it.positionMs, it.queue, it.queueIndex)
        }

    override fun serialize(encoder: Encoder, value: PlaybackSnapshot) =
        encoder.encodeSerializableValue(
            Form.serializer(),
            Form(value.song, value.positionMs, value.queue, value.queueIndex),
        )
}
