/*
 * Composes a message dialog on a bare Robolectric activity through show and tests its timeout with
 * the main looper's clock. The 3000 ms timeout is checked from both sides: 2900 ms of looper time
 * leaves the dismiss count at zero, and 200 ms more brings it to one. A later tap on the chip
 * still runs the confirm callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ScreenJobsTest {
    /**
     * Wraps the content in a ComposableBlock, sets it on a new host and attaches the host as the
     * activity's view.
     */
    private static ComposeHost show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(new ComposableBlock(0, false, content));
        activity.setContentView(host);
        return host;
    }

    /** A message dialog with a timeout dismisses itself once the time has passed, and not before. */
    @Test
    public void messageDialogDismissesAfterTimeout() {
        // Single-element arrays let the lambdas count calls, since locals captured by Java lambdas
        // must be effectively final.
        int[] dismissed = new int[1];
        int[] confirmed = new int[1];
        ComposeHost host = show(new MessageDialogContent("更新", "下载中", 3000L, 0.5F, "update",
                () -> confirmed[0]++, "好的", () -> dismissed[0]++, null, 0, 0));
        assertTrue(host.dump().contains("Chip \"好的\" [click]"));
        // The paused main looper runs delayed tasks only as its clock is advanced, so the timeout
        // fires at a known moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, dismissed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, dismissed[0]);
        host.tap("好的");
        // Confirming works after the dialog has timed out, and it runs the confirm callback once.
        assertEquals(1, confirmed[0]);
    }
}
