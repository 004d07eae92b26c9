/*
 * Renders song rows on their own, outside any list screen, by invoking a row lambda once per song
 * inside a bare activity's compose host. One test uses the search-result rows and records what
 * reaches the play callback. The other uses the local-list rows with selection and selection-mode
 * state, and checks that taps toggle the selected ids instead of playing.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class SongRowsTest {
    /**
     * The second song's empty artist is what brings up the 未知艺术家 placeholder in the first test.
     */
    private final List<WatchSong> songs = List.of(
            new WatchSong("163:1", SourceId.NETEASE, "晴天", "周杰伦", "", 0L, null, null, null, "", java.util.Map.of()),
            new WatchSong("163:2", SourceId.NETEASE, "稻香", "", "", 0L, null, null, null, "", java.util.Map.of()));

    private ComposeHost show(kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> rows) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(new ComposableBlock(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            // Each call passes the item scope, the row index, the composer and a changed mask of
            // 0.
            for (int i = 0; i < songs.size(); i++) rows.invoke(ItemScope.INSTANCE, i, composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        return host;
    }

    /** Search results: the best match is labelled, the artist placeholder shows, a tap hands its song to the play callback. */
    @Test
    public void resultRowTapPlaysItsSong() {
        List<Object> played = new ArrayList<>();
        tz0 play = song -> played.add(song);
        tz0 none = song -> Unit.INSTANCE;
        // Only the play slot records; the other two callbacks ignore their song, so the single
        // entry in played can only come from a row tap.
        ComposeHost host = show(new SongItemLambda(songs, null, false, new NavState(), Set.of(), play, none, none, (byte) 1));
        String tree = host.dump();
        assertTrue(tree, tree.contains("\"最佳匹配\"") && tree.contains("\"未知艺术家\""));
        assertTrue(host.tap("稻香"));
        assertEquals(List.of(songs.get(1)), played);
    }

    /** Local list in multi-select: a tap picks the song instead of playing it, a second tap drops it. */
    @Test
    public void multiSelectTapTogglesSelection() {
        List<Object> played = new ArrayList<>();
        SnapshotState selected = new SnapshotState(Set.of());
        SnapshotState mode = new SnapshotState(true);
        tz0 play = song -> played.add(song);
        ComposeHost host = show(new SongListItemsLambda(songs, null, false, new NavState(), Set.of(), true, song -> Unit.INSTANCE, play, selected, mode));
        host.tap("晴天");
        // Work the tap queued on the main looper runs before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Selection is kept as song ids, here the first song's.
        assertEquals(Set.of("163:1"), selected.getValue());
        host.tap("晴天");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of(), selected.getValue());
        // Neither tap reached the play callback.
        assertFalse(played.iterator().hasNext());
    }
}
