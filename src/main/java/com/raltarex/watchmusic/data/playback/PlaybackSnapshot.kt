package com.raltarex.watchmusic.data.playback

import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.Serializable
import unnamed.PlaybackSnapshotSerializer

/**
 * Serialization goes through PlaybackSnapshotSerializer instead of a generated serializer.
 */
@Serializable(with = PlaybackSnapshotSerializer::class)
class PlaybackSnapshot(
    val song: WatchSong? = null,
    /** 0 when saved within 3 s of the end. */
    val positionMs: Long = 0L,
    val queue: List<WatchSong> = emptyList(),
    /** -1 when no queue was saved. */
    val queueIndex: Int = -1,
)
