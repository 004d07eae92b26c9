/*
 * Shows the donate section inside MainActivity's own compose host, sends one rotary-encoder scroll
 * through the activity, and checks that the first header text is gone while later text is showing.
 * After each step the main looper is idled, so composition and the scroll's effects are in place
 * before the tree is dumped.
 */
package unnamed

import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import com.raltarex.watchmusic.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A crown turn on MainActivity scrolls the list on screen. */
@RunWith(RobolectricTestRunner::class)
class CrownScrollTest {
    @Test
    fun crownScrollMovesTheVisibleList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity's content view holds the compose host as its first child, and the cast
        // relies on that.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHost
        // The section takes four callbacks; each one gets this no-op, so nothing here acts on
        // them.
        val none = Callback { Unit }
        host.setContent(ComposableBlock(0, false, { composer: Any?, _: Any? ->
            DonateScreen.DonateSection(none, none, none, none, composer as UiComposer, 0)
            Unit
        }))
        // Without this idle the new content has not been composed, and the dump would not contain
        // the header yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.dump().contains("捐赠"))
        // AXIS_SCROLL -1 reaches the dispatcher as +1: the list moves on by one item.
        activity.onGenericMotionEvent(rotary(-1f))
        shadowOf(Looper.getMainLooper()).idle()
        val after = host.dump()
        assertTrue(after, !after.contains("捐赠") && after.contains("感谢你拯救"))
    }

    /**
     * Builds a one-pointer ACTION_SCROLL event from the rotary-encoder source, where AXIS_SCROLL
     * is the only axis set, which is how a crown turn arrives through onGenericMotionEvent.
     */
    private fun rotary(amount: Float): MotionEvent {
        val props = MotionEvent.PointerProperties().apply { id = 0 }
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_SCROLL, amount) }
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_SCROLL, 1, arrayOf(props), arrayOf(coords),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0)
    }
}
