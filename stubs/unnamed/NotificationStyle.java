package unnamed;

import android.os.Bundle;
import android.widget.RemoteViews;

/** Stand-in for AndroidX core's NotificationCompat.Style: no views of its own by default. */
public abstract class NotificationStyle {
    public void apply(NotificationCompatBuilder builder) {
    }

    public RemoteViews makeContentView(NotificationCompatBuilder builder) {
        return null;
    }

    public RemoteViews makeBigContentView(NotificationCompatBuilder builder) {
        return null;
    }

    public RemoteViews makeHeadsUpContentView(NotificationCompatBuilder builder) {
        return null;
    }

    public void addCompatExtras(Bundle extras) {
    }
}
