package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Kind 21: the local library's loader, the MediaStore scan minus the blocked audio. Built on a
 * network source factory ([upstream]) it is the player's upstream data-source factory: local files
 * and content URIs are read directly, anything else over the network.
 */
class TaggedHolder private constructor(
    @JvmField val context: Context, @JvmField val kind: Byte, @JvmField val upstream: LibraryRepository?,
) : DataReader.Factory {
    constructor(context: Context, kind: Byte) : this(context, kind, null)

    constructor(context: Context, upstream: LibraryRepository) : this(context.applicationContext, 0, upstream)

    private val blockedStore by lazy { LibraryRepository(context, 1) }

    override fun createDataSource(): DataReader = DefaultDataReader(context, upstream!!.createDataSource())

    suspend fun loadLocalSongs(): List<WatchSong> {
        val excluded = runCatching { blockedStore.blockedFlow.first().map { it.id }.toSet() }.getOrDefault(emptySet())
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { FileTask(context, excluded, null).invoke(this, null) as List<WatchSong> }
    }
}
