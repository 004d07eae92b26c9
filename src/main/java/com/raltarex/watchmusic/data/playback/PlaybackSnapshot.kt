package com.raltarex.watchmusic.data.playback

import kotlinx.serialization.Serializable
import unnamed.PlaybackSnapshotSerializer

/**
 * Serialization goes through PlaybackSnapshotSerializer instead of a generated serializer.
 */
@Serializable(with = PlaybackSnapshotSerializer::class)
class PlaybackSnapshot
