package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity started under Robolectric, and the host its screen is composed in. */
internal fun startApp(): Pair<MainActivity, ComposeHost> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return activity to activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
}

/** Runs the main looper on the clock and in real time until the screen tree passes the check (at most 30 s), then asserts it. */
internal fun ComposeHost.until(check: (String) -> Boolean) {
    val end = System.currentTimeMillis() + 30000
    while (System.currentTimeMillis() < end && !check(dump())) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    dump().let { assertTrue(it, check(it)) }
}

/** From the home menu: 在线搜索, the query typed and submitted, until the results' best match shows. */
internal fun ComposeHost.search(query: String) {
    assertTrue(tap("在线搜索"))
    until { "TextField" in it }
    assertTrue(type(query))
    until { "TextField \"$query\"" in it }
    assertTrue(tap("→"))
    until { "\"最佳匹配\"" in it }
}
