/*
 * Looks up a playable music video for a song across the BILI and NETEASE sources and returns a
 * single MvCandidate or null. findMv drives the lookup: it runs BILI keyword queries unless a
 * cooldown is active, then tries the NETEASE MV id the song carries, then runs NETEASE keyword
 * queries. Keyword results pass through searchSource, which filters on title, unwanted words and,
 * for NETEASE only, artist. findMv then checks duration with isDurationMatch. The object keeps
 * emptyStreak and cooldownUntil across calls; both are volatile, but the read-modify-write on
 * emptyStreak is not atomic.
 */
package unnamed

import android.util.Log
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

internal object MvFinder {

    private val headers = mapOf("Referer" to "https://music.163.com")
    /**
     * The loops in findMv and searchAllSources skip BILI here, so only NETEASE is actually
     * searched through this list.
     */
    private val prioritySources = listOf(SourceId.NETEASE, SourceId.BILI)

    /**
     * B 站连续空结果计数与冷却截止时间:连续 3 次无结果后冷却 3 分钟,
     * 冷却期内不再搜 B 站。
     */
    @Volatile private var emptyStreak = 0
    /**
     * This holds an epoch millisecond value. The initial 0 means no cooldown, because the current
     * time is always at least 0.
     */
    @Volatile private var cooldownUntil = 0L

    /**
     * 时长校验:候选 MV 的时长必须在歌长的 70%~145% 之间,不匹配的丢弃。
     * 两边任一拿不到时长 → 不卡,放行。
     */
    private fun isDurationMatch(song: WatchSong?, m: MvCandidate): Boolean {
        val songLen = song?.durationMs ?: 0L
        val mvLen = m.durationMs
        // A missing duration on either side is treated as unknown and lets the candidate through.
        if (songLen <= 0 || mvLen <= 0) return true
        val ratio = mvLen.toDouble() / songLen
        // For example, a 200 s song with a 300 s MV gives a ratio of 1.5 and is rejected. A 150 s
        // MV gives 0.75 and is kept. Both bounds are inclusive.
        val ok = ratio in 0.70..1.45
        if (!ok) Log.i("KiyoMv", "时长对不上,丢弃:${m.title} ${mvLen / 1000}s vs ${songLen / 1000}s")
        return ok
    }

    /** 标题归一:小写 + 去空白/标点(含中文括号、书名号)。 */
    private fun normalizeTitle(s: String): String =
        Pattern.compile("[\\s\\p{P}\\p{S}·、，。！？《》「」【】（）()\\[\\]]")
            .matcher(s.lowercase()).replaceAll("").trim()

    /**
     * B 站搜索:按时长和质量闸门过滤,再逐条解析出可播地址,收成 MvCandidate。
     */
    private suspend fun searchBilibili(keyword: String): List<MvCandidate> {
        // A CancellationException is rethrown so coroutine cancellation still propagates. Any
        // other failure is turned into an empty result.
        val results = runCatching { BiliApi.search(keyword, 8) }
            .onFailure { if (it is CancellationException) throw it }.getOrElse { emptyList() }
        if (results.isEmpty()) {
            Log.i("KiyoMv", "  [B站] 搜索无结果(可能被风控):$keyword")
            return emptyList()
        }
        // 质量闸门:标题带"教程/扒谱/点评/直播回放"这类词的丢弃
        val deny = listOf(
            "扒谱", "简谱", "吉他谱", "教程", "教学", "reaction", "解说",
            "点评", "赏析", "直播回放", "录播", "鬼畜", "mmd",
        )
        var skipped = 0
        val usable = results.mapNotNull { r ->
            val d = r.durationMs
            // Results with an unknown duration (below 1 ms) pass. Otherwise the duration must be
            // between 20 s and 30 min inclusive, so a 15 000 ms clip is rejected. Deny words are
            // matched as substrings of the lowercased title.
            val ok = (d < 1 || d >= 20_000) && d <= 1_800_000 &&
                deny.none { w -> r.title.lowercase().contains(w) }
            if (!ok) { skipped++; null } else {
                // If resolving the id fails or gives a blank id, the result is dropped silently.
                // It is not counted in skipped, so the log totals may not add up.
                val bvid = runCatching { Palette.resolve(r.id) }.getOrNull()
                bvid?.takeIf { it.isNotBlank() }?.let {
                    MvCandidate(it, r.title, r.artist, SourceId.BILI, r.coverUrl, d)
                }
            }
        }
        Log.i("KiyoMv", "  [B站] 命中 ${results.size} 条,质量闸门拦下 $skipped 条,可用 ${usable.size} 条")
        return usable
    }

    /**
     * 推荐流:依次在 B 站、网易云榜单自带的 mvId、网易云 MV 库里找同名同歌手的可播 MV。
     * 找不到返回 null。
     */
    suspend fun findMv(title: String, artist: String, mvId: Long, song: WatchSong?): MvCandidate? {
        if (title.isBlank()) return null

        // 两条查询:歌名+艺人 → 只搜歌名,去重去空
        val biliQueries = buildList {
            // Title "A" with artist "B" gives the queries "A B" and then "A". A blank artist gives
            // only "A". distinct removes any duplicate query.
            add(listOf(title, artist).filter { it.isNotBlank() }.joinToString(" ").trim())
            if (artist.isNotBlank()) add(title)
        }.distinct().filter { it.isNotBlank() }

        // ① B 站(冷却期内跳过)
        if (System.currentTimeMillis() >= cooldownUntil) {
            for (q in biliQueries) {
                val cand = runCatching {
                    searchSource(
                        SourceId.BILI, q, wantTitle = title,
                        wantArtist = artist,
                    )
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                if (cand == null) {
                    // The streak goes up once per query that returns nothing, so a single findMv
                    // call can add 2. It is not reset when the cooldown starts. After the cooldown
                    // ends, the next miss restarts it at once.
                    emptyStreak++
                    if (emptyStreak >= 3) {
                        cooldownUntil = System.currentTimeMillis() + 3 * 60_000L
                        Log.i("KiyoMv", "B站连续 $emptyStreak 次无结果,冷却 3 分钟,期间改用确切兜底")
                    }
                    continue
                }
                if (emptyStreak > 0) { emptyStreak = 0 }   // 命中就清零
                // A duration mismatch leaves the streak alone and just moves on to the next query.
                if (!isDurationMatch(song, cand)) continue
                Log.i("KiyoMv", "推荐流命中 MV(B站):${cand.title} / ${cand.artist}")
                return cand
            }
        }

        // ② 网易云:歌曲自带的 mvId
        if (mvId > 0 && song != null) {
            val byId = searchNeteaseByDuration(mvId, song)
            if (byId != null) {
                Log.i("KiyoMv", "推荐流命中 MV(榜单自带):$title")
                return byId
            }
        }

        // ③ 其它源(跳过 B 站)按查询逐条搜,带时长校验
        for (q in biliQueries) {
            for (src in prioritySources) {
                if (src == SourceId.BILI) continue
                // Here runCatching also swallows cancellation, and any error counts as no match
                // for that source.
                val cand = runCatching { searchSource(src, q, title, artist) }.getOrNull()
                if (cand != null && isDurationMatch(song, cand)) {
                    Log.i("KiyoMv", "推荐流命中 MV:${cand.title} / ${cand.artist} <- $src")
                    return cand
                }
            }
        }
        Log.i("KiyoMv", "推荐流没找到可播的 MV:$title - $artist")
        return null
    }

    /** 按网易云 mvId 取直链,直链可用时用歌曲自身的信息组成候选。 */
    private suspend fun searchNeteaseByDuration(mvId: Long, song: WatchSong): MvCandidate? {
        if (mvId <= 0) return null
        val url = runCatching { fetchMvUrl(mvId.toString()) }.getOrNull() ?: return null
        val ok = runCatching { NeteaseApi.isReachable(url) }.getOrElse { false }
        if (ok) {
            // The candidate copies the song's own duration, so its title, artist and length
            // describe the song rather than the MV.
            return MvCandidate(url, song.title, song.artist, SourceId.NETEASE, song.coverUrl, song.durationMs)
        }
        return null
    }

    /**
     * 网易云 MV 库按关键词搜,逐条用 fetchMvUrl 取直链,拿不到直链的丢弃。
     */
    suspend fun searchNetease(keyword: String): List<MvCandidate> {
        // If encoding fails, the raw keyword is used unencoded.
        val q = runCatching { URLEncoder.encode(keyword, "UTF-8") }.getOrElse { keyword }
        val raw = runCatching {
            NeteaseApi.parseJson(
                NeteaseApi.get(
                    "https://music.163.com/api/search/get?s=$q&type=1004&limit=10&offset=0",
                    headers, null,
                ),
            )
        }.getOrNull() ?: return emptyList()
        // A response without the result.mvs array ends the search with no candidates.
        val mvs = raw.obj("result").arr("mvs") ?: return emptyList()
        var noUrl = 0
        return mvs.mapNotNull { item ->
            val obj = item.asObject() ?: return@mapNotNull null
            val mvId = obj.str("id")
            if (mvId.isBlank()) return@mapNotNull null
            // The detail lookups run one after another, one request per item, up to the 10 asked
            // for in the search.
            val url = fetchMvUrl(mvId)
            if (url == null) { noUrl++; return@mapNotNull null }
            MvCandidate(
                url = url,
                title = obj.str("name"),
                artist = obj.str("artistName"),
                source = SourceId.NETEASE,
                coverUrl = obj.str("cover").ifBlank { null },
                durationMs = obj.long("duration"),
            )
        }.also {
            // The log splits the raw hit count into items that got a direct link and items that
            // did not. Items with a blank id fall into neither group.
            Log.i("KiyoMv", "  [网易云] 搜到 ${mvs.size} 条 MV,其中 ${it.size} 条取到了直链,$noUrl 条没有")
        }
    }

    /** 网易云 MV 详情 → 直链(brs 多档,优先 480,其次 240,http 换成 https)。 */
    private suspend fun fetchMvUrl(mvId: String): String? {
        val raw = runCatching {
            NeteaseApi.get("https://music.163.com/api/mv/detail?id=$mvId&type=mp4", headers, null)
        }.getOrNull() ?: return null
        val brs = runCatching { NeteaseApi.json.parseToJsonElement(raw).obj("data").obj("brs") }.getOrNull()
        // Only the 480 and 240 bitrate entries are read, in that order; other keys are ignored.
        for (key in listOf("480", "240")) {
            val url = brs?.str(key)
            if (!url.isNullOrBlank()) return url.replace("http://", "https://")
        }
        return null
    }

    /** 合并搜索:先搜非 B 站的源,最后追加 B 站结果;单个源出错按空结果算。 */
    private suspend fun searchAllSources(keyword: String): List<MvCandidate> {
        if (keyword.isBlank()) return emptyList()
        val result = mutableListOf<MvCandidate>()
        for (src in prioritySources) {
            if (src == SourceId.BILI) continue
            // Each source failure is caught on its own, so one failing source does not discard
            // results already collected.
            result += runCatching {
                when (src) {
                    SourceId.NETEASE -> searchNetease(keyword)
                    SourceId.BILI -> searchBilibili(keyword)
                    else -> emptyList()
                }
            }.getOrElse { emptyList() }
        }
        // BILI results are appended once, after all other sources, so they always come last in the
        // list.
        result += runCatching { searchBilibili(keyword) }.getOrElse { emptyList() }
        return result
    }

    /**
     * 在指定源里搜关键词,只收主歌名对得上的候选并剔除翻唱/教程等版本;
     * B 站标题对得上就取第一个,其它源再卡歌手。找不到返回 null。
     */
    private suspend fun searchSource(
        source: SourceId,
        keyword: String,
        wantTitle: String,
        wantArtist: String,
    ): MvCandidate? {
        val allCandidates = when (source) {
            SourceId.NETEASE -> searchNetease(keyword)
            SourceId.BILI -> searchBilibili(keyword)
            else -> emptyList()
        }
        if (allCandidates.isEmpty()) {
            Log.i("KiyoMv", "  [$source] 搜索无结果:keyword=$keyword")
            return null
        }
        val preview = allCandidates.take(5).joinToString(" / ") { "${it.title}@${it.artist}" }
        Log.i("KiyoMv", "  [$source] 候选 ${allCandidates.size} 条:$preview")
        // 候选标题带这些词而想要的标题不带 → 丢弃
        val AUDIO_BAD = listOf(
            "翻唱", "cover", "伴奏", "纯音乐", "钢琴", "吉他", "dj",
            "remix", "片段", "教学", "教程", "鬼畜",
            "串烧", "medley", "live", "现场",
        )
        val want = wantTitle.lowercase()
        val withTitle = allCandidates.filter { c ->
            val wantMain = normalizeTitle(wantTitle)
            // wantMain depends only on wantTitle. If it is shorter than 2 characters, every
            // candidate is rejected.
            if (wantMain.length < 2) return@filter false
            val full = normalizeTitle(c.title)
            if (full.isEmpty()) return@filter false
            // 整个标题不含想要的歌名时,退到主歌名(第一个 '(' 或 '（' 之前)被想要的歌名包含
            if (!full.contains(wantMain)) {
                // For example, the wanted title "Love Story Taylor's Version" normalizes to
                // "lovestorytaylorsversion". The candidate "Love Story (MV)" is not contained in
                // it, but its main part "lovestory" is, so the candidate passes.
                val canMain = normalizeTitle(c.title.substringBefore('(').substringBefore('（'))
                if (canMain.length < 2 || !wantMain.contains(canMain)) return@filter false
            }
            val t = c.title.lowercase()
            // A bad word only rejects a candidate when the wanted title lacks it, so a wanted
            // "Song Live" keeps live versions. The matching uses substrings, so "dj" also hits
            // inside longer words.
            !AUDIO_BAD.any { t.contains(it) && !want.contains(it) }
        }
        if (withTitle.isEmpty()) {
            Log.i("KiyoMv", "  [$source] 没有标题对得上的候选(want=$wantTitle)")
            return null
        }
        if (source == SourceId.BILI) {
            // B 站不做歌手校验,标题对得上就取第一个
            val first = withTitle.first()
            Log.i("KiyoMv", "  [B站] 采用(不校验歌手):${first.title}@${first.artist}")
            return first
        }
        // 其它源再卡歌手:候选歌手为空、想要的歌手为空,或两者互相包含才放行
        val withArtist = withTitle.filter { c ->
            c.artist.isBlank() || normalizeTitle(wantArtist).let { w ->
                w.isEmpty() || normalizeTitle(c.artist).let { n -> n.contains(w) || w.contains(n) }
            }
        }
        if (withArtist.isEmpty()) {
            Log.i("KiyoMv", "  [$source] 标题对得上但歌手都不符(want=$wantArtist):${withTitle.take(3).joinToString(" / ") { "${it.title}@${it.artist}" }}")
            return null
        }
        // The first match in the source's own result order wins, with no further ranking.
        return withArtist.first()
    }
}
