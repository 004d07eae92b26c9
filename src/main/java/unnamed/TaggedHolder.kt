package unnamed

import android.content.Context
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Kind 21: the local library's loader, the MediaStore scan minus the blocked audio. Built on a
 * network source factory it is the player's upstream data-source factory: local files and content
 * URIs are read directly, anything else over the network.
 */
class TaggedHolder(private val context: Context, @JvmField val kind: Byte) : DataReader.Factory {
    private var upstream: LibraryRepository? = null

    constructor(context: Context, upstream: LibraryRepository) : this(context.applicationContext, 0) {
        this.upstream = upstream
    }

    override fun createDataSource(): DataReader = DefaultDataReader(context, upstream!!.createDataSource())

    private val blockedStore by lazy { LibraryRepository(context, 1) }

    /** OkHttp's socket streams of an upgraded exchange (ConnectionHolder.acquireSocketStream); no context. */
    @JvmField var exchange: ConnectionHolder? = null

    constructor(exchange: ConnectionHolder) : this(android.content.ContextWrapper(null), 22) {
        this.exchange = exchange
    }

    suspend fun loadLocalSongs(): List<WatchSong> {
        val excluded = runCatching { blockedStore.blockedFlow.first().map { it.id }.toSet() }.getOrDefault(emptySet())
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { FileTask(context, excluded, null).invoke(this, null) as List<WatchSong> }
    }
}
