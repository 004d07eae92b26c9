package unnamed

import com.raltarex.watchmusic.data.favorites.Playlist
import com.raltarex.watchmusic.data.model.WatchSong

/** A saved playlist under the name the code calls; data.favorites.Playlist implements it. */
interface SongGroup {
    val id: String
    val name: String
    val songs: List<WatchSong>

    /** SongGroup.Companion is Playlist's companion (its serializer), as Java callers read it. */
    companion object Holder {
        @JvmField val Companion: Playlist.Companion = Playlist
    }
}
