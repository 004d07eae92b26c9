package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Kind 21: the local library's loader, the MediaStore scan minus the blocked audio. */
class TaggedHolder(private val context: Context, @JvmField val kind: Byte) {
    private val blockedStore = LibraryRepository(context, 1)

    suspend fun loadLocalSongs(): List<WatchSong> {
        val excluded = runCatching { blockedStore.blockedFlow.first().map { it.id }.toSet() }.getOrDefault(emptySet())
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { FileTask(context, excluded, null).invoke(this, null) as List<WatchSong> }
    }
}
