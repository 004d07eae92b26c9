package unnamed

import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.Serializable

/** A favourite: the song as it was when starred, keyed by its id. */
@Serializable
data class TrackRef(@JvmField val id: String, @JvmField val song: WatchSong, @JvmField val addedAt: Long = System.currentTimeMillis())
