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
    private static ComposeHost show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(new ComposableBlock(0, false, content));
        activity.setContentView(host);
        return host;
    }

    /** The about page lists the author, what-it-is, features, group and disclaimer sections under its header. */
    @Test
    public void aboutPageShowsItsSections() {
        ComposeHost host = show((composer, changed) -> {
            PathNumberReader.showContent(() -> dq3.a, (UiComposer) composer, 0);
            return dq3.a;
        });
        String tree = host.dump();
        String[] order = {"关于", "作者", "这是什么", "能做什么", "QQ 群", "免责声明"};
        int at = -1;
        for (String text : order) {
            int next = tree.indexOf("\"" + text + "\"");
            assertTrue(text + " after the one before it:\n" + tree, next > at);
            at = next;
        }
    }

    /** A message dialog with a timeout dismisses itself once the time has passed, and not before. */
    @Test
    public void messageDialogDismissesAfterTimeout() {
        int[] dismissed = new int[1];
        int[] confirmed = new int[1];
        ComposeHost host = show(new MessageDialogContent("更新", "下载中", 3000L, 0.5F, "update",
                () -> confirmed[0]++, "好的", () -> dismissed[0]++, null, 0, 0));
        assertTrue(host.dump().contains("Chip \"好的\" [click]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, dismissed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, dismissed[0]);
        host.tap("好的");
        assertEquals(1, confirmed[0]);
    }

    /** ActionDispatcher's screen cases switch the held screen; unknown ids go to the feed. */
    @Test
    public void actionDispatcherSwitchesScreens() {
        SnapshotState screen = new SnapshotState(Screen.Home);
        new ActionDispatcher(screen, (byte) 19).b();
        assertEquals(Screen.About, screen.getValue());
        new ActionDispatcher(screen, (byte) 20).b();
        assertEquals(Screen.Settings, screen.getValue());
        new ActionDispatcher(screen, (byte) 21).b();
        assertEquals(Screen.Donate, screen.getValue());
        new ActionDispatcher(screen, (byte) 29).b();
        assertEquals(Screen.Feed, screen.getValue());
    }
}
