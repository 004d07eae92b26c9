/*
 * Gathers and ranks songs. search asks TrendingFetcher for trending lists across several sources
 * inside one coroutine scope and returns them keyed by source. collectSongs reads numbered pages
 * from a caller-supplied fetch function, dropping duplicate ids, until it has enough songs or
 * progress stops; searchLimited calls it with fixed limits. matchScore gives a song a relevance
 * score from 0 to 1 for a text query.
 */
package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.coroutineScope

object SongSearch {
    /**
     * The lazy body yields an empty list; cachedResults reads this value.
     */
    val searchCache: Lazy<List<WatchSong>> = lazy { emptyList<WatchSong>() }

    fun cachedResults(): List<WatchSong> = searchCache.value

    suspend fun search(
        limit: Int,
        sources: List<SourceId>,
    ): Map<SourceId, List<WatchSong>> {
        @Suppress("UNCHECKED_CAST")
        val all = coroutineScope {
            // coroutineScope returns only after every child started on this scope finishes; the
            // result map is cast unchecked.
            TrendingFetcher.fetchAllTrending(this, sources, null, limit) as Map<SourceId, List<WatchSong>>
        }
        return all
    }

    suspend fun searchLimited(
        minCount: Int,
        fetch: suspend (page: Int, pageSize: Int) -> List<WatchSong>,
    ): List<WatchSong> {
        // With minCount 120, pages hold 50 songs and at most 8 pages (400 songs) are read.
        val all = collectSongs(minCount, maxPageSize = 50, maxRounds = 8, fetch = fetch)
        return all
    }

    /**
     * Fetches pages (numbered from 1) until [minCount] distinct songs are gathered, [maxRounds] pages
     * have been read, or a page brings no new song. A failing page counts as an empty one.
     */
    suspend fun collectSongs(
        minCount: Int,
        maxPageSize: Int,
        maxRounds: Int,
        fetch: suspend (page: Int, pageSize: Int) -> List<WatchSong>,
    ): List<WatchSong> {
        if (minCount <= 0) return emptyList()
        // minCount 10 with cap 50 asks for pages of 10; minCount 200 asks for pages of 50.
        val pageSize = minCount.coerceAtMost(maxPageSize).coerceAtLeast(1)
        // Keyed by song id with putIfAbsent, so the first copy of a song wins, and the map keeps
        // first-seen order.
        val seen = mutableMapOf<String, WatchSong>()
        var round = 1

        while (seen.size < minCount && round <= maxRounds) {
            val before = seen.size
            // A thrown failure becomes an empty page, which then stops the loop at the no-progress
            // check.
            val items = runCatching { fetch(round, pageSize) }.getOrDefault(emptyList())

            for (item in items) {
                seen.putIfAbsent(item.id, item)
            }

            // Stops when a page adds nothing: empty, failed or all duplicates.
            if (seen.size == before) break
            round++
        }

        // The last page can overshoot; 10 wanted with 8 held and a page of 10 new songs gives 18,
        // trimmed to 10.
        val result = seen.values.take(minCount)
        return result
    }

    @JvmStatic
    fun matchScore(song: WatchSong, query: String): Float {
        // Only the query is trimmed; title and artist are only lowercased.
        val q = query.lowercase().trim()
        if (q.isEmpty()) return 0f

        val title = song.title.lowercase()
        val artist = song.artist.lowercase()

        var score = 0f

        // The first matching case wins, from the exact title down to the artist.
        when {
            title == q -> score = 1.0f
            title.startsWith(q) -> score = 0.92f
            title.contains(q) -> score = 0.85f
            artist.contains(q) -> score = 0.6f
            else -> {
                var charHits = 0
                for (c in q) {
                    if (title.contains(c) || artist.contains(c)) charHits++
                }
                // Query "abc" with only a and c found gives 2 × 0.55 / 3 ≈ 0.37.
                score = (charHits.toFloat() * 0.55f) / q.length.toFloat()
            }
        }

        // Short titles that are close in length to the query get a small bonus.
        if (title.length <= q.length + 6) {
            score += 0.05f
        }

        // An exact title gains the bonus, 1.0 + 0.05, and is clamped back to 1.0.
        val normalized = score.coerceIn(0f, 1f)
        return normalized
    }
}
