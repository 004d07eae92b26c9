package androidx.media3.session;

import android.os.Bundle;

/** Stand-in for Media3's SessionCommand: a custom action with its extras. */
public final class SessionCommand {
    public final String customAction;

    public SessionCommand(String action, Bundle extras) {
        this.customAction = action;
    }
}
