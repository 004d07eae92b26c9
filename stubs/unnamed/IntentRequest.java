package unnamed;

import android.content.Intent;
import android.content.IntentSender;

/** Stand-in for AndroidX's IntentSenderRequest: the sender, fill-in intent and flags to start it with. */
public final class IntentRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
