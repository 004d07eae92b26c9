/*
 * Runs the providers' search, resolve, lyrics, chart, comment, MV and playlist-import paths
 * against the catalogue served by MusicServiceStub, which is started before each test. Most tests
 * run inside runBlocking and check the exact titles, ids, sizes and counts this catalogue yields.
 * The paging test also feeds SongSearch.collectSongs pages from a lambda, and the last two tests
 * rank and compare songs built locally by the song helper.
 */
package unnamed

import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MusicServiceStub

/** The network jobs through the providers' own code, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    @Before
    fun startStub() {
        MusicServiceStub.start()
    }

    @Test
    fun searchOnOneSourceReturnsTheCatalogueMatchFirst() = runBlocking {
        // Asks for up to five results; the exact title must come first.
        val songs = QqMusicProvider.search("晴天", 5)
        assertEquals("晴天", songs.first().title)
        assertEquals("周杰伦", songs.first().artist)
        // That is 269 s in milliseconds.
        assertEquals(269_000L, songs.first().durationMs)
        // Bilibili's signed search with a space and Chinese text in its keyword.
        assertTrue(BiliAudioSource.searchPage("晴天 周杰伦", 1, 1).single().title.contains("晴天"))
    }

    @Test
    fun searchAcrossSourcesFallsBackToATypoAlternativeAndRanksByMatch() = runBlocking {
        val bySource = SongSearch.search(SearchRequest("青花词"))
        // Every SourceId has a key, so no source is missing from the result even for a misspelt
        // query.
        assertEquals(SourceId.entries.toSet(), bySource.keys)
        // Each source's first hit holds the corrected title 青花瓷, not the typed 青花词.
        bySource.values.forEach { assertTrue(it.first().title.contains("青花瓷")) }
    }

    @Test
    fun resolveGivesTheSourcesOwnStreamOrOneMatchedOnAnotherSource() = runBlocking {
        val song = MusicSourceProvider.search("晴天 周杰伦", 1).single()
        val direct = MusicResolver.resolve(SourceId.NETEASE, song, false, false)!!
        // A direct resolve leaves source null; only a match made on another source fills it.
        assertNull(direct.source)
        // The size is 8000 bytes per whole second of the song plus 44. The division truncates, so
        // 269000 ms gives 269 * 8000 + 44 = 2152044.
        assertEquals(song.durationMs / 1000 * 8000 + 44, probeRemoteFile(direct.url, direct.headers))
        // A path the server does not know probes as -1.
        assertEquals(-1L, probeRemoteFile(direct.url.replace("/audio/", "/nosuch/"), direct.headers))
        // With true as the third argument, the NetEase song resolves on Kuwo, and the result
        // carries the matched song and a Kuwo URL.
        val matched = MusicResolver.resolve(SourceId.KUWO, song, true, false)!!
        assertEquals(SourceId.KUWO, matched.source)
        assertEquals("晴天", matched.song!!.title)
        assertTrue(matched.url.contains("/kuwo/"))
    }

    @Test
    fun sourceFallbackMovesToBilibiliWhenTheOwnSourceOnlyHasATrialClip() = runBlocking {
        val own = ScopedCalls.runScoped(SongMatchBlock(MusicSourceProvider.search("十年", 1).single(), null, 16))!!
        // 十年 has a full stream on its own source, so no fallback is set.
        assertNull(own.fallback)
        val vip = MusicSourceProvider.search("后来", 1).single()
        val match = ScopedCalls.runScoped(SongMatchBlock(vip, null, 16))!!
        // 后来 has only a trial clip, so the match falls back to Bilibili, with a song judged the
        // same as the original.
        assertEquals(SourceId.BILI, match.fallback)
        assertTrue(MusicResolver.isSameSong(match.matchedSong!!, vip))
    }

    @Test
    fun lyricsDecodeQqJsonpBase64AndPutNeteaseTranslationsUnderTheirLines() = runBlocking {
        val qq = QqMusicProvider.fetchLyric(QqMusicProvider.search("晴天", 1).single())!!
        assertTrue(qq.startsWith("[01:07.00]故事的开头总是这样"))
        val netease = MusicSourceProvider.fetchLyrics(MusicSourceProvider.search("Shape of You", 1).single())!!
        // The translated line follows its original and carries the same timestamp.
        assertEquals(listOf("[00:58.00]Morning light on the window", "[00:58.00]清晨的光照在窗上"), netease.lines().take(2))
    }

    @Test
    fun dailyChartMergesTheNeteasePlaylistWithTheOtherSourcesHotLists() = runBlocking {
        val chart = ChartRepository.loadChart(true)
        assertEquals("晴天", chart.first().song.title)
        // The top entry's priceYuan is 5436000, the same number the MV test passes to findMv for
        // 晴天.
        assertEquals(5436000L, chart.first().priceYuan)
        assertEquals(22, chart.count { it.song.source == SourceId.NETEASE })
        assertEquals(setOf(SourceId.NETEASE, SourceId.QQ, SourceId.KUGOU, SourceId.KUWO), chart.map { it.song.source }.toSet())
        // No source and id pair repeats, so the merge leaves no duplicates.
        assertEquals(chart.size, chart.distinctBy { "${it.song.source}:${it.song.id}" }.size)
    }

    @Test
    fun commentsPutHotOnesFirstAndDropLatestOnesByAHotNickname() = runBlocking {
        val comments = CommentParser.fetchComments("186000", 10)
        // Two hot comments come first, then the latest ones.
        assertEquals(listOf("雨天听歌", "七年级", "路人甲", "网易云用户"), comments.map { it.nickname })
        assertEquals(listOf(true, true, false, false), comments.map { it.isHot })
        assertEquals(5210, comments.first().likedCount)
    }

    @Test
    fun trialClipsAreRejected() = runBlocking {
        // 后来 comes with freeTrialInfo, 平凡之路 with a returned length of 30 s of 301 s.
        for (title in listOf("后来", "平凡之路")) {
            // Both trial cases give no URL.
            assertNull(MusicSourceProvider.fetchSongUrl(MusicSourceProvider.search(title, 1).single()))
        }
        // A full stream still resolves, so the trial check does not reject every song.
        assertNotNull(MusicSourceProvider.fetchSongUrl(MusicSourceProvider.search("十年", 1).single()))
    }

    @Test
    fun kuwoStreamsUnder4000BytesASecondFailTheSizeCheck() = runBlocking {
        // Kuwo serves 30 s of 告白气球 (215 s): about 1100 bytes a second.
        val clip = KuwoSource.search("告白气球", 1).single()
        // The clip fails the size check, so resolve returns null instead of the short stream.
        assertNull(MusicResolver.resolve(SourceId.KUWO, clip, false, false))
        val full = KuwoSource.search("稻香", 1).single()
        // A full Kuwo stream passes the same check.
        assertTrue(MusicResolver.checkDuration(SourceId.KUWO, full, KuwoSource.resolve(full)!!))
        // Other sources are not size-checked.
        assertTrue(MusicResolver.checkDuration(SourceId.QQ, clip, KuwoSource.resolve(clip)!!))
    }

    @Test
    fun pagingReadsEachPageOnceAndStopsWhenAPageAddsNothing() = runBlocking {
        // NetEase is searched by offset: pages of 2 for "周杰伦" must not overlap or skip the top hit.
        val all = MusicSourceProvider.searchSongs("周杰伦", 0, 50).map { it.id }
        // Fetching tracks with a limit of 50 gives the same ids, in the same order, as one search
        // from offset 0.
        assertEquals(all, MusicSourceProvider.fetchTracks("周杰伦", 50).map { it.id })
        // invoke(2, 2) returns the third and fourth ids of the full list, with no overlap or gap.
        assertEquals(all.drop(2).take(2), (PagedQueryDispatcher("周杰伦", 3).invoke(2, 2) as List<*>).map { (it as WatchSong).id })
        var calls = 0
        // Pages 1 and 2 give a new song plus shared, and later pages give only the new song;
        // shared is kept once, at its first place.
        val got = SongSearch.collectSongs(10, 50, 8) { page, _ -> calls++; listOf(song("a$page"), song("shared")).take(if (page > 2) 1 else 2) }
        assertEquals(listOf("a1", "shared", "a2", "a3", "a4", "a5", "a6", "a7", "a8"), got.map { it.id })
        // Nine songs after eight calls: collection ends at page 8 without reaching ten songs.
        assertEquals(8, calls)
        // A page that throws ends collection with an empty list instead of propagating the error.
        assertEquals(emptyList<WatchSong>(), SongSearch.collectSongs(5, 50, 8) { _, _ -> error("down") })
    }

    @Test
    fun mvLookupPrefersBilibiliAndFallsBackToTheChartsMvIdDuringTheCooldown() = runBlocking {
        val song = MusicSourceProvider.search("晴天 周杰伦", 1).single()
        val bili = MvFinder.findMv("晴天", "周杰伦", 5436000, song)!!
        assertEquals(SourceId.BILI, bili.source)
        // Bilibili is tried first while it is not resting.
        assertTrue(bili.url.endsWith(".mp4"))
        // Two lookups of an unknown song make four Bilibili misses: Bilibili then rests for 3 minutes.
        repeat(2) { assertNull(MvFinder.findMv("没有这首歌", "无名", 0, null)) }
        val netease = MvFinder.findMv("晴天", "周杰伦", 5436000, song)!!
        assertEquals(SourceId.NETEASE, netease.source)
        // During the rest, the lookup uses the NetEase MV id passed in as 5436000, whose URL
        // carries the 480 variant.
        assertTrue(netease.url.contains("5436000_480"))
    }

    @Test
    fun feedRefillSkipsTheSongsAlreadySeenToday() = runBlocking {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val scope = object : CoroutineScope { override val coroutineContext = kotlin.coroutines.EmptyCoroutineContext }
        val first = ClusterStoryFeedState(context)
        refillFeed(first, 3, scope)
        val seen = first.stories.value.map { (it as ClusterStoryInfo).song.id }
        assertTrue(seen.size >= 3)
        assertTrue(first.hasStories.value)
        // Shown songs are saved as seen under the application context, where a new feed state can
        // read them.
        assertTrue(BiliPlaybackHelper.KIND_1.loadSeenIds(context).containsAll(seen))
        val second = ClusterStoryFeedState(context)
        refillFeed(second, 3, scope)
        // A fresh feed state on the same context gets none of the first feed's songs.
        assertTrue(second.stories.value.none { (it as ClusterStoryInfo).song.id in seen })
    }

    @Test
    fun aPlaylistLinkOfQqKugouOrKuwoImportsThatListAndAnUnknownIdImportsNothing() = runBlocking {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The Unconfined dispatcher runs the view model's launches in place, so the toast is set
        // by the time invoke returns.
        val vm = PlayerViewModel(context, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
        val links = mapOf(
            "https://y.qq.com/n/ryqq/playlist/8052190267" to listOf("十年", "后来", "朋友", "小幸运"),
            "https://www.kugou.com/yy/special/single/547134.html" to listOf("十年", "孤勇者"),
            "https://www.kuwo.cn/playlist_detail/2887412901" to listOf("演员", "丑八怪"),
        )
        for ((link, titles) in links) {
            SuspendWorkflow(vm, link, 0).invoke(this)
            // Imported playlists are stored with the link as their id, and their songs keep the
            // list's order.
            val list = LibraryRepository(context, 2).playlistsFlow.first().single { it.id == link }
            assertEquals(titles, list.songs.map { it.title })
        }
        SuspendWorkflow(vm, "https://www.kuwo.cn/playlist_detail/1", 0).invoke(this)
        // An id that yields no tracks imports nothing and sets a toast instead.
        assertEquals("没拉到曲目:确认歌单是公开的?(小酷源免登录只能读第一页)", vm.toastMessage.value)
        // Idling runs any main-looper work the imports posted before the test ends.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun song(id: String, title: String = id, artist: String = "", ms: Long = 0) = WatchSong(id, SourceId.QQ, title, artist, durationMs = ms)

    @Test
    fun matchScoreRanksExactThenPrefixThenContainedThenArtistThenCharacterShare() {
        val q = "晴天"
        val ranked = listOf(song("c", "雨后晴天了吗"), song("e", "天空"), song("a", "晴天"), song("d", "x", "晴天乐队"), song("b", "晴天娃娃"))
            .sortedWith(SongComparator(q, 1))
        // The order is exact title, then title prefix, title containing the query, artist
        // containing the query, and last the share of query characters (天空 shares one of two).
        assertEquals(listOf("a", "b", "c", "d", "e"), ranked.map { it.id })
        assertEquals(1f, SongSearch.matchScore(song("a", "晴天"), q))
        // A blank query scores 0.
        assertEquals(0f, SongSearch.matchScore(song("a", "晴天"), "  "))
    }

    @Test
    fun sameSongNeedsATitleMatchAndAnArtistMatchAcrossSeparatorsAndPunctuation() {
        // A featured credit in the title and slash-separated artists still count as the same song.
        assertTrue(MusicResolver.isSameSong(song("1", "See You Again (feat. Charlie Puth)", "Wiz Khalifa/Charlie Puth"), song("2", "See You Again", "Charlie Puth")))
        assertTrue(MusicResolver.isSameSong(song("1", "《晴天》", "周杰伦"), song("2", "晴天", "Jay/周杰伦")))
        assertFalse(MusicResolver.isSameSong(song("1", "晴天", "周杰伦"), song("2", "晴天", "别人")))
        // A title that only contains the other title is a different song.
        assertFalse(MusicResolver.isSameSong(song("1", "晴天", ""), song("2", "晴天的故事", "")))
        val target = song("t", "晴天", "周杰伦", 269_000)
        val best = listOf(song("x", "晴天", ms = 600_000), song("y", "晴天", ms = 270_000), song("z", "雨天", ms = 269_000))
            .sortedWith(SongComparator(target, 0))
        // Among songs with the same title, the one nearest 269 s comes first; a different title
        // ranks last even at the exact length.
        assertEquals(listOf("y", "x", "z"), best.map { it.id })
    }
}
