/*
 * Reacts to the lifecycle events of a MainActivity, with variant choosing the behaviour. Variant 0
 * cancels pending input events on the decor view when the activity stops. Any other variant tears
 * down on destroy: it clears the holder value, closes the keyed store's entries unless the
 * activity is changing configuration, and detaches the decor helper from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.raltarex.watchmusic.MainActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityLifecycleObserver implements LifecycleEventListener {
    public final byte variant;
    public final MainActivity activity;
    public ActivityLifecycleObserver(MainActivity activity, byte variant) { this.variant = variant; this.activity = activity; }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        switch (this.variant) {
            case 0:
                // peekDecorView does not create a decor view, so a window that has none is
                // skipped.
                if (event == LifecycleEvent.ON_STOP) { Window window = this.activity.getWindow(); View peekDecorView = window != null ? window.peekDecorView() : null; if (peekDecorView != null) { peekDecorView.cancelPendingInputEvents(); } }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.activity.holder.value = null;
                    if (!this.activity.isChangingConfigurations()) {
                        // The entries are copied and the store is cleared before any close call,
                        // so closing iterates over the snapshot and not over the live map.
                        LinkedHashMap keyedStore = this.activity.getKeyedStore().entries;
                        Map snapshot = MapUtils.toMap(keyedStore);
                        keyedStore.clear();
                        for (Closable closable : (Collection<Closable>) snapshot.values()) { closable.close(); }
                    }
                    DecorHelper decorHelper = this.activity.decorHelper;
                    Activity host = decorHelper.host;
                    // Removes both the pending callback and the draw listener so the decor view no
                    // longer refers to the helper after destroy.
                    host.getWindow().getDecorView().removeCallbacks(decorHelper);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorHelper);
                }
                return;
        }
    }
}
