package unnamed

import kotlinx.serialization.Serializable

/** A blocked local audio: [id] is the scan's audio key (display name|duration|size). */
@Serializable
data class BlockedSong(@JvmField val id: String, @JvmField val title: String, @JvmField val artist: String, @JvmField val durationMs: Long)
