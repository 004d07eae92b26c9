package com.raltarex.watchmusic.data.favorites

import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.Serializable

/** 本地歌单。 */
@Serializable
data class Playlist(
    val id: String,
    val name: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = createdAt,
    /** 有序。 */
    val songs: List<WatchSong> = emptyList(),
)
