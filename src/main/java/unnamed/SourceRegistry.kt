package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** The five online sources, in SourceId order. */
object SourceRegistry {
    @JvmStatic
    fun all(): List<MusicSource> = listOf(MusicSourceProvider, BiliAudioSource, QqMusicProvider, KugouSource, KuwoSource)

    fun getSources(): List<MusicSource> = all()

    fun sources(): List<MusicSource> = all()

    /** Every source's hot list of up to [limit] songs, fetched in parallel. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchAll(limit: Int): Map<SourceId, List<WatchSong>> = coroutineScope {
        TrendingFetcher.fetchAllTrending(this, null, null, limit) as Map<SourceId, List<WatchSong>>
    }
}

typealias MusicSources = SourceRegistry

fun SongSearch.chartEntries(): List<MusicSource> = SourceRegistry.all()

/** A search across all sources: [query] and the number of songs wanted from each. */
data class SearchRequest(val query: String, val limit: Int = 20)

/**
 * Searches every source in parallel (each with its typo-tolerant alternatives) and ranks each
 * list by match; sources that found nothing are left out of the map.
 */
suspend fun SongSearch.search(request: SearchRequest): Map<SourceId, List<WatchSong>> = coroutineScope {
    val alternatives = typoAlternatives(request.query)
    SourceRegistry.all()
        .map { source -> async { source.searchOneSource(alternatives, request.limit, request.query) } }
        .awaitAll()
        .filter { it.second.isNotEmpty() }
        .toMap()
}

/**
 * Up to two looser queries for one that may hold a wrong or missing character: the longest of
 * several words, then the query without its last character ("青花词" gives "青花").
 */
fun typoAlternatives(query: String): List<String> {
    val q = query.trim()
    val words = q.split(' ').filter { it.isNotBlank() }
    return listOfNotNull(
        words.maxByOrNull { it.length }?.takeIf { words.size > 1 },
        q.dropLast(1).trim().takeIf { it.length >= 2 },
    ).distinct()
}
