/*
 * Registers or unregisters one back-invocation callback with the platform dispatcher as it is
 * enabled or disabled. registered records whether the callback is registered now. setEnabled
 * therefore acts only on a real change, and repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackHandler extends BackCallbackBase {
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int i) {
        this.dispatcher = dispatcher;
        // priority is passed to registerOnBackInvokedCallback each time the callback is
        // registered.
        this.priority = i;
        // API 33 uses a different callback implementation.
        this.callback = Build.VERSION.SDK_INT == 33
            ? new LegacyBackCallback(this, (byte)1)
            : new ModernBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
            return;
        }
        if (z || !this.registered) {
            return;
        }
        this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
        this.registered = false;
    }
}
