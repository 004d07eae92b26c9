package unnamed;

import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.raltarex.watchmusic.data.model.AudioFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class SettingsPanelTest {
    /** The settings page's chips, template field and pinch switch hand their values to the section's action. */
    @Test
    public void settingsControlsHandOnTheirValues() {
        DownloadSettings settings = new DownloadSettings(null, "Music", "{歌手} - {歌名}", AudioFormat.MP3, true, true, true, false,
                false, true, false, false, DisplayMode.OFF);
        List<Object> chosen = new ArrayList<>();
        tz0 record = value -> chosen.add(value);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(new ComposableBlock(0, false, (Function2) (composer, changed) -> {
            SettingsScreens.showDownloadSettings(settings, record, record, record, record, record, () -> dq3.a, (a, b) -> dq3.a, "",
                    false, () -> dq3.a, () -> dq3.a, () -> dq3.a, (b11) composer, 0);
            return dq3.a;
        }));
        activity.setContentView(host);
        String tree = host.dump();
        assertTrue(tree, tree.contains("Chip(selected) \"MP3\"") && tree.contains("Chip \"FLAC\"") && tree.contains("Switch(off)"));
        host.tap("FLAC");
        host.tap("{专辑}");
        host.type("{歌名}");
        host.tap("手表捏指");
        assertEquals(List.of(AudioFormat.FLAC, "{歌手} - {歌名}{专辑}", "{歌名}", DisplayMode.PLAY_PAUSE), chosen);
    }
}
