package unnamed

/** The app's search under the name ViewLoaderCoroutine's kind 3 calls: every source's songs for the query, in one list. */
object SearchRepository {
    @JvmStatic suspend fun search(query: String): List<com.raltarex.watchmusic.data.model.WatchSong> =
        MusicResolver.searchAll(query).values.flatten()
}
