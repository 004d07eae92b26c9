package unnamed

import com.raltarex.watchmusic.data.favorites.Playlist
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.serialization.KSerializer

/** A saved playlist under the name the code calls; data.favorites.Playlist implements it. */
interface SongGroup {
    val id: String
    val name: String
    val songs: List<WatchSong>

    companion object {
        fun serializer(): KSerializer<Playlist> = Playlist.serializer()
    }
}
