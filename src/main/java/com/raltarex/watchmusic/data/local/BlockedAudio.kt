package com.raltarex.watchmusic.data.local

import com.raltarex.watchmusic.data.model.SourceId
import kotlinx.serialization.Serializable

/** 音源级黑名单条目。 */
@Serializable
internal data class BlockedAudio(
    val source: SourceId,
    val id: String,
    val title: String,
    val artist: String,
    val addedAt: Long,
)
