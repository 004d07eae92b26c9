package com.raltarex.watchmusic.data.model

import kotlinx.serialization.Serializable

/**
 * 应用内使用的歌曲模型。
 *
 * 本地歌曲：
 *  - [localPath] 非空即为本地歌曲。
 */
@Serializable
data class WatchSong(
    val id: String,
    val source: SourceId?,
    val title: String,
    val artist: String,
    val album: String = "",
    val durationMs: Long = 0L,
    val coverUrl: String? = null,
    val format: AudioFormat? = null,
    val localPath: String? = null,
    /** 音质描述文本。 */
    val quality: String = "",
    /** 附加键值信息。 */
    val extra: Map<String, String> = emptyMap(),
) {
    /**
     * A blank or whitespace-only artist shows the placeholder instead.
     */
    val displayArtist: String get() = artist.ifBlank { "未知艺术家" }
    /**
     * Only a null path counts as not local; an empty path still counts as local.
     */
    fun isLocal(): Boolean = localPath != null

    companion object {
        /** The stability flag the Compose compiler adds to a stable class; callers pass it in their changed flags. */
        @JvmField val `$stable`: Int = 0
    }
}
