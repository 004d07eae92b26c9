package unnamed

import android.app.Activity
import android.os.Looper
import com.raltarex.watchmusic.data.model.SourceId
import com.raltarex.watchmusic.data.model.WatchSong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    /** Typed text and → search every source on the stand-in server: the source chips and the current source's songs show, and a tap plays one. */
    @Test
    fun typedQuerySubmittedShowsTheResults() {
        MusicServiceStub.start()
        val query = SnapshotState("")
        val searched = SnapshotState(null)
        val results = SnapshotState(emptyMap<SourceId, List<WatchSong>>())
        val played = SnapshotState(null)
        val none = tz0 { dq3.a }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            SongListComposables.SearchContent(query.value as String, tz0 { query.value = it; dq3.a },
                tz0 { searched.value = it; results.value = runBlocking { MusicResolver.searchAll(it as String) }; dq3.a },
                false, results.value as Map<*, *>, searched.value as String?, SourceId.QQ, none, emptyMap<Any, Any>(), false, emptyList<Any>(),
                rz0 { dq3.a }, null, false, tz0 { played.value = it; dq3.a }, none, emptySet<Any>(), none, rz0 { dq3.a }, rz0 { dq3.a },
                composer as b11, 0, 0)
            dq3.a
        }))
        activity.setContentView(host)
        assertTrue(host.type("晴天"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.tap("→"))
        shadowOf(Looper.getMainLooper()).idle()
        val tree = host.dump()
        assertTrue(tree, tree.contains("\"小绿 1\"") && tree.contains("Text \"晴天\"") && tree.contains("Text \"周杰伦\""))
        assertTrue(host.tap("周杰伦"))
        assertEquals("晴天", (played.value as WatchSong).title)
    }

    /** 清空历史 on the app's search page empties the stored search history and the list under the field. */
    @Test
    fun clearHistoryEmptiesTheSearchHistory() {
        MusicServiceStub.start()
        val repo = LibraryRepository(RuntimeEnvironment.getApplication(), 4)
        runBlocking { repo.addSearchHistory("十年") }
        val (_, host) = startApp()
        assertTrue(host.tap("在线搜索"))
        host.until { it.contains("搜索历史") }
        assertTrue(host.tap("搜索历史"))
        host.until { it.contains("\"十年\"") }
        assertTrue(host.tap("清空历史"))
        host.until { !it.contains("十年") }
        assertEquals(emptyList<String>(), runBlocking { repo.searchHistoryFlow.first() })
    }
}
