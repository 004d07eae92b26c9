package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads [PlayerViewModel.songList] from the stored entries and records how long it took.
 */
class PageCacheLoader(
    val owner: PlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.isShuffleEnabled.value = true
        val startedAt = System.currentTimeMillis()
        // Both loads fall back to empty on failure, so the flag set above is still cleared; a
        // cancellation is rethrown and ends the reload.
        val tierPageKeys = runCatching {
            val favorites = FlowUtils.awaitValue(owner.favoritesSource.blockedFlow)
            favorites.map { it.id }.toSet()
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptySet())
        val playableKeys = runCatching {
            withContext(Dispatchers.IO) {
                PlayableSongLoader(owner.context, tierPageKeys)(this)
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        owner.songList.value = playableKeys
        // This receives the elapsed load time in milliseconds.
        owner.playbackPosition.value = System.currentTimeMillis() - startedAt
        owner.isShuffleEnabled.value = false
    }
}
