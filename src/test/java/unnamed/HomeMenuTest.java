package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class HomeMenuTest {
    /** The home menu shows the counts and opens each screen with the hub's own callbacks. */
    @Test
    public void menuRowsOpenTheirScreens() {
        SnapshotState screen = new SnapshotState(Screen.Home);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(new ComposableBlock(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            LogSink.showStats(12, 0L, true, new ActionDispatcher(screen, (byte) 26), new ActionDispatcher(screen, (byte) 27),
                    new ActionDispatcher(screen, (byte) 29), new ScreenCallback(screen, (byte) 0), "2 个 · 9 首",
                    new ScreenCallback(screen, (byte) 2), new ActionDispatcher(screen, (byte) 19), new ActionDispatcher(screen, (byte) 21),
                    (UiComposer) composer, 0);
            return dq3.a;
        }));
        activity.setContentView(host);
        String tree = host.dump();
        assertTrue(tree, tree.contains("\"12 首\"") && tree.contains("\"正在扫描…\"") && tree.contains("\"2 个 · 9 首\""));
        String[] rows = {"本地音乐", "在线搜索", "刷 MV", "我的歌单", "设置", "关于", "打赏"};
        Screen[] opened = {Screen.Local, Screen.Online, Screen.Feed, Screen.Playlists, Screen.Settings, Screen.About, Screen.Donate};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(host.tap(rows[i]));
            assertEquals(opened[i], screen.getValue());
        }
        new ScreenNavigationCallback(screen, new SnapshotState(null), (byte) 1).b();
        assertEquals(Screen.Home, screen.getValue());
    }
}
