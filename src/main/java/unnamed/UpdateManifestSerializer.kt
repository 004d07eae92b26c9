/*
 * Maps the update manifest JSON to UpdateManifest through a private serializable class, Form,
 * whose generated descriptor and serializer do the field work; this object only copies values
 * across. Decoding reads a Form, where any absent field takes its default (a missing versionCode
 * becomes 0), then builds the manifest; encoding builds a Form from the manifest.
 */
package unnamed

import com.raltarex.watchmusic.data.update.UpdateManifest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** version.json as the mirrors serve it; absent fields keep their defaults. */
object UpdateManifestSerializer : KSerializer<UpdateManifest> {
    @Serializable
    private class Form(
        val versionCode: Long = 0L,
        val versionName: String = "",
        val apkUrl: String = "",
        val sha256: String = "",
        val notes: String = "",
    )

    override val descriptor = Form.serializer().descriptor

    override fun deserialize(decoder: Decoder): UpdateManifest =
        decoder.decodeSerializableValue(Form.serializer()).let {
            // The arguments are positional, so reordering either class's string fields would swap
            // values without a compile error.
            UpdateManifest(it.versionCode, it.versionName, it.apkUrl, it.sha256, it.notes)
        }

    override fun serialize(encoder: Encoder, value: UpdateManifest) =
        encoder.encodeSerializableValue(
            Form.serializer(),
            Form(value.versionCode, value.versionName, value.apkUrl, value.sha256, value.notes),
        )
}
