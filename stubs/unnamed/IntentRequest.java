package unnamed;

import android.content.Intent;
import android.content.IntentSender;

/** Stand-in for AndroidX's IntentSenderRequest: the sender, fill-in intent and flags to start it with. */
public final class IntentRequest {
    public final IntentSender intentSender;

    public IntentRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
    }
}
