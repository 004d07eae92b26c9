package unnamed;

import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;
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

    /** The unplayable-song card offers the local copy and at most four alternatives; a tap plays the one picked. */
    @Test
    public void fallbackCardPlaysThePickedSong() {
        List<WatchSong> alternatives = new ArrayList<>();
        for (int i = 1; i <= 5; i++) alternatives.add(new WatchSong("163:" + i, SourceId.NETEASE, "候选" + i, "歌手" + i, "", 0L, null, null, null, "", java.util.Map.of()));
        WatchSong song = alternatives.get(0);
        WatchSong local = new WatchSong("local:1", null, "晴天", "周杰伦", "", 0L, null, null, "/sdcard/Music/a.mp3", "", java.util.Map.of());
        List<Object> played = new ArrayList<>();
        ComposeHost host = show((composer, changed) -> new MusicDownloadContent(new SongFallback(song, local, alternatives),
                (ContentSource2) () -> dq3.a, (tz0) played::add, (byte) 1).invoke(ItemScope.INSTANCE, composer, 0));
        String tree = host.dump();
        assertTrue(tree, tree.contains("播放本地版") && tree.contains("候选4") && !tree.contains("候选5") && tree.contains("换一首"));
        host.tap("候选3");
        host.tap("播放本地版");
        assertEquals(List.of(alternatives.get(2), local), played);
    }
}
