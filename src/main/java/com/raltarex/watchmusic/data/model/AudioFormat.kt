/*
 * Describes audio formats by label, extension and MIME type, and finds one from an extension or
 * file name.
 */
package com.raltarex.watchmusic.data.model

import kotlinx.serialization.Serializable

/** 音频格式。 */
@Serializable
enum class AudioFormat(val label: String, val ext: String, val mime: String) {
    MP3("MP3", "mp3", "audio/mpeg"),
    FLAC("FLAC 无损", "flac", "audio/flac"),
    M4A("AAC (M4A)", "m4a", "audio/mp4"),
    WAV("WAV 无损", "wav", "audio/wav"),
    OGG("OGG Vorbis", "ogg", "audio/ogg");

    companion object {
        fun fromExt(ext: String): AudioFormat? = entries.firstOrNull { it.ext.equals(ext, ignoreCase = true) }
        /**
         * A name with no dot gives an empty extension and so null; "a.FLAC" gives FLAC, since case
         * is ignored.
         */
        fun fromFileName(name: String): AudioFormat? =
            fromExt(name.substringAfterLast('.', ""))
    }
}
