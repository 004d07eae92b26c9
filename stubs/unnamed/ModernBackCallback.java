package unnamed;

import android.window.OnBackAnimationCallback;

/** Stand-in for AndroidX activity's OnBackAnimationCallback (API 34+): hands the back on. */
public final class ModernBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase owner;

    public ModernBackCallback(BackCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.handleOnBack();
    }
}
