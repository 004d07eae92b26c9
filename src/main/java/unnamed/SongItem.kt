package unnamed

import com.raltarex.watchmusic.data.model.WatchSong

/** One MV feed item: the song and the MV found for it (its url is what the feed's players load). */
data class SongItem(@JvmField val song: WatchSong, @JvmField val source: MvCandidate)

/** The feed item under the name PlayerSyncCoroutine reads. */
typealias SongEntry = SongItem
