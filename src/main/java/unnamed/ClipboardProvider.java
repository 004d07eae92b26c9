/*
 * Wraps the Android clipboard service behind ClipboardSource. The first getClipboardManager call
 * asks the stored Context for the service named "clipboard" and casts it. A non-null value already
 * in the public field is returned without any lookup.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardProvider implements ClipboardSource {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardProvider(Context context) {
        this.context = context;
    }

    // Looks the system clipboard up on first use and caches it.
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager != null) {
            return clipboardManager;
        }
        java.lang.Object systemService = this.context.getSystemService("clipboard");
        // Throws NullPointerException here when getSystemService returns null, before the cast or
        // the caching runs.
        systemService.getClass();
        ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
        this.clipboardManager = clipboardManager2;
        return clipboardManager2;
    }
}
