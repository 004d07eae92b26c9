package unnamed;

import android.window.OnBackInvokedCallback;

/** Stand-in for AndroidX activity's plain OnBackInvokedCallback (kind unused): hands the back on. */
public final class LegacyBackCallback implements OnBackInvokedCallback {
    public final BackCallbackBase owner;

    public LegacyBackCallback(BackCallbackBase owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.handleOnBack();
    }
}
