/*
 * Seeds one search-history entry through a repository on the test application before the app
 * starts, clears it from the search page, then checks both the page and the stored list.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MusicServiceStub

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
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
        // The bare title is checked rather than the quoted row, so any 十年 still on the screen
        // keeps the wait going.
        host.until { !it.contains("十年") }
        assertEquals(emptyList<String>(), runBlocking { repo.searchHistoryFlow.first() })
    }
}
