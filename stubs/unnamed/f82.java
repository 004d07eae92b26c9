package unnamed;

import android.os.Bundle;
import android.widget.RemoteViews;

/** Stand-in for AndroidX core's NotificationCompat.Style under its renamed name: no views of its own by default. */
public abstract class f82 {
    public void apply(xs builder) {
    }

    public RemoteViews makeContentView(xs builder) {
        return null;
    }

    public RemoteViews makeBigContentView(xs builder) {
        return null;
    }

    public RemoteViews makeHeadsUpContentView(xs builder) {
        return null;
    }

    public void addCompatExtras(Bundle extras) {
    }
}
