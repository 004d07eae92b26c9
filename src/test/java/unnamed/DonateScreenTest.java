/*
 * Builds a bare activity, places a compose host showing the donate section in it, and drives the
 * section by tapping text nodes, checking the dumped tree after each tap. Only the first callback
 * records presses; the other three just return Unit. The test toggles the QR card's channel both
 * ways and then presses the header's back control.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DonateScreenTest {
    /**
     * This is a one-slot array because a Java lambda may only capture effectively final locals,
     * but it may still change an array element.
     */
    private final int[] backs = new int[1];

    private ComposeHost show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        Callback back = () -> backs[0]++;
        Callback none = () -> Unit.INSTANCE;
        host.setContent(new ComposableBlock(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            DonateScreen.DonateSection(back, none, none, none, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        return host;
    }

    /** A tap on the QR card switches it to the other channel's image, and back on the next tap. */
    @Test
    public void qrCardTapSwitchesChannel() {
        ComposeHost host = show();
        String tree = host.dump();
        assertTrue(tree, tree.contains("Text \"微信\"") && tree.contains("Image donate_qr_wechat") && tree.contains("点一下换支付宝"));
        // The tap reports whether a node with that text was found; the card is reached through its
        // "扫码打赏" title.
        assertTrue(host.tap("扫码打赏"));
        // Idling lets the toggled state recompose before the tree is dumped again.
        shadowOf(Looper.getMainLooper()).idle();
        tree = host.dump();
        assertTrue(tree, tree.contains("Text \"支付宝\"") && tree.contains("Image donate_qr_alipay") && tree.contains("点一下换微信"));
        host.tap("扫码打赏");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.dump().contains("Image donate_qr_wechat"));
        // The header's back icon runs the page's back action.
        assertTrue(host.tap("‹"));
        assertEquals(1, backs[0]);
    }
}
