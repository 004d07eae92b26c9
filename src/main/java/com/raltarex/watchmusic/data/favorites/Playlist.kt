package com.raltarex.watchmusic.data.favorites

import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.Serializable
import unnamed.SongGroup

/** 本地歌单。 */
@Serializable
data class Playlist(
    override val id: String,
    override val name: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = createdAt,
    /** 有序。 */
    override val songs: List<WatchSong> = emptyList(),
) : SongGroup
