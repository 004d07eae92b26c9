package unnamed;

import android.content.Context;

/** Stand-in for a renamed Media3 helper bound to the application context, of a kind. */
public final class Scheduler {
    public Scheduler(Context context, byte kind) {
    }
}
