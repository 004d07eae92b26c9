/*
 * Finds a playable stream for a WatchSong from one music source, either by resolving the song
 * directly or by searching and picking the best match. In search mode, results are filtered by
 * isSameSong, ordered by SongComparator, and at most three are resolved in turn. checkDuration
 * rejects a Kuwo stream whose byte size is too small for the song's length. normalizeTitle strips
 * case, spacing, punctuation and symbols so that title and artist comparisons ignore them.
 */
package unnamed

import android.util.Log

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong

import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MusicResolver {
    @JvmStatic
    fun compareDuration(song: WatchSong, song1: WatchSong): Int {
        val durationMs = song.durationMs
        if (durationMs <= 0) {
            return 0
        }
        val durationMs1 = song1.durationMs
        if (durationMs1 <= 0) {
            return if (durationMs >= 60000) 1 else -3
        }
        // E.g. 200000 / 180000 ≈ 1.11 gives 2, and 300000 / 100000 = 3 gives -1; ratios below 0.6
        // give -3.
        val d = durationMs.toDouble() / durationMs1.toDouble()
        // Boundaries go to the first matching band: 0.7 and 1.4 give 2, and 2.5 gives 0.
        if (0.7 <= d && d <= 1.4) {
            return 2
        } else if ((0.6 <= d && d <= 0.7) || (1.4 <= d && d <= 2.5)) {
            return 0
        } else if (2.5 <= d && d <= Double.MAX_VALUE) {
            return -1
        } else {
            return -3
        }
    }

    /**
     * Titles must be equal or contain each other; the artists must then match as a whole, by any
     * split name pair, or by a name of two or more characters appearing in the other title.
     */
    fun isSameSong(song: WatchSong, song2: WatchSong): Boolean {
        val s = normalizeTitle(song.title)
        val s2 = normalizeTitle(song2.title)
        if (s.isBlank() || s2.isBlank()) {
            return false
        }
        if (s == s2 || s.contains(s2) || s2.contains(s)) {
            val s3 = normalizeTitle(song.artist)
            val s4 = normalizeTitle(song2.artist)
            // With an artist missing on either side, only an exact normalized title match counts.
            if (s3.isBlank() || s4.isBlank()) {
                return s == s2
            }
            if (s3.contains(s4) || s4.contains(s3)) {
                return true
            }
            // Artists are split on slash, ampersand, comma and the ideographic comma, so "A & B"
            // can match a song credited only to "B".
            val list = song.artist
                .split('/', '&', ',', '、').map { part ->
                    normalizeTitle(part)
                }
                .filter { name -> !name.isBlank() }
            val list2 = song2.artist
                .split('/', '&', ',', '、').map { part ->
                    normalizeTitle(part)
                }
                .filter { name -> !name.isBlank() }

            if (list.isNotEmpty()) {
                for (artistA in list) {
                    if (list2.isNotEmpty()) {
                        for (artistB in list2) {
                            if (artistA.contains(artistB) || artistB.contains(artistA)) {
                                return true
                            }
                        }
                    }
                }
            }

            if (list2.isNotEmpty()) {
                for (artistB in list2) {
                    if (artistB.length >= 2 && s.contains(artistB)) {
                        return true
                    }
                }
            }

            if (list.isNotEmpty()) {
                for (artistA in list) {
                    if (artistA.length >= 2 && s2.contains(artistA)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Lowercases and deletes whitespace, punctuation, symbols and the listed CJK marks, then drops
     * one leading "the", so "The Beatles" becomes "beatles".
     */
    fun normalizeTitle(title: String): String {
        return title.lowercase()
            .replace(Pattern.compile("[\\s\\p{P}\\p{S}·、，。！？《》「」【】（）()\\[\\]]").toRegex(), "")
            .removePrefix("the")
            .trim()
            .toString()
    }

    @JvmStatic
    fun scoreTitleMatch(a: WatchSong, b: WatchSong): Int {
        val ta = normalizeTitle(a.title)
        val tb = normalizeTitle(b.title)
        if (ta.isEmpty() || tb.isEmpty()) return 0
        if (ta == tb) return 3
        if (ta.contains(tb) || tb.contains(ta)) return 2

        // share of the characters of tb that also occur in ta
        var match = 0
        // Each character of tb found anywhere in ta counts, repeats included; e.g. ta "abcd", tb
        // "abxy" gives 2 of 4 = 0.5, so 1.
        for (ch in tb) {
            if (ta.contains(ch)) match++
        }
        val ratio = match.toFloat() / tb.length
        return when {
            ratio >= 0.7f -> 2
            ratio >= 0.5f -> 1
            else -> 0
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    suspend fun resolve(id: SourceId, song: WatchSong, cancelEmpty: Boolean, cache: Boolean): ResolvedStream? {
        val source = MusicSources.all().firstOrNull { it.id == id } ?: return null
        // Without cancelEmpty, the given song is resolved directly and kept only if its duration
        // check passes.
        if (!cancelEmpty) {
            val direct = source.resolve(song) ?: return null
            if (!checkDuration(id, song, direct)) {
                Log.w(
                    "MusicResolver",
                    "${id.label} \u76f4\u8fde\u7ed9\u7684\u97f3\u9891\u548c\u65f6\u957f\u5bf9\u4e0d\u4e0a,\u8f6c\u515c\u5e95:${song.title}"
                )
                return null
            }
            return direct
        }

        // The query adds the first non-blank artist part to the title; if that finds nothing, the
        // bare title is searched.
        val artist = song.artist.split('/', '&', ',', '、').firstOrNull { !it.isBlank() }?.trim() ?: ""
        val query = if (artist.isBlank()) song.title else song.title + " " + artist
        var results = source.search(query, 8)
        if (results.isEmpty()) {
            results = source.search(song.title, 8)
        }
        if (results.isEmpty()) {
            return null
        }

        val sameSong = results.filter { isSameSong(it, song) }
        // When no result is the same song, cache decides whether to give up or fall back to every
        // result.
        if (sameSong.isEmpty() && !cache) {
            Log.i(
                "MusicResolver",
                "${id.label} \u91cc\u6ca1\u6709\u627e\u5230\u540c\u4e00\u9996\u6b4c,\u653e\u5f03(\u907f\u514d\u653e\u9519):${song.title}"
            )
            return null
        }
        if (sameSong.isEmpty()) {
            Log.i(
                "MusicResolver",
                "${id.label} \u6ca1\u6709\u540c\u4e00\u9996\u6b4c,\u53d6\u6807\u9898\u6700\u50cf\u7684\u4e00\u6761:${song.title}"
            )
        }

        val candidates = (if (sameSong.isNotEmpty()) sameSong else results)
            .sortedWith(SongComparator(song, 0.toByte()))
            .take(3)
        for (candidate in candidates) {
            // A candidate whose resolve throws or returns null is skipped, so one failing entry
            // does not end the loop.
            val stream = runCatching { source.resolve(candidate) }.getOrNull() ?: continue
            // The check uses the candidate's own duration, not the requested song's.
            if (!checkDuration(id, candidate, stream)) {
                Log.w(
                    "MusicResolver",
                    "${id.label} \u7ed9\u7684\u97f3\u9891\u548c\u8fd9\u9996\u6b4c\u7684\u65f6\u957f\u5bf9\u4e0d\u4e0a,\u6362\u4e0b\u4e00\u6761:${candidate.title}"
                )
                continue
            }
            return ResolvedStream(stream.url, stream.format, stream.quality, stream.headers, id, candidate)
        }
        return null
    }

    /**
     * Only Kuwo streams are checked; unknown duration or content length counts as a pass.
     */
    suspend fun checkDuration(id: SourceId, song: WatchSong, match: ResolvedStream): Boolean {
        if (id != SourceId.KUWO) {
            return true
        }
        val expected = song.durationMs.toDouble() / 1000
        if (expected <= 0) {
            return true
        }
        val contentLength = (withContext(
            Dispatchers.IO,
            ContentLengthRequest(match.url, match.headers, null, 0.toByte())
        ) as Number).toLong()
        if (contentLength <= 0) {
            return true
        }
        // bytes of audio per second of the song's length
        val ratio = contentLength / expected
        if (ratio >= 4000.0) {
            return true
        }
        return false
    }
}
