package unnamed;

import android.app.Notification;
import android.os.Build;

/**
 * Stand-in for AndroidX core's NotificationCompatBuilder: copies the compat
 * builder's fields (m) into a platform Notification.Builder (l).
 */
public final class NotificationCompatBuilder {
    public final Object m;
    public final Object l;

    public NotificationCompatBuilder(NotificationBuilder compat) {
        this.m = compat;
        Notification base = compat.q;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(compat.a, compat.o) : new Notification.Builder(compat.a);
        builder.setWhen(base.when)
                .setShowWhen(compat.i)
                .setSmallIcon(base.icon)
                .setContentTitle(compat.e)
                .setContentText(compat.f)
                .setContentIntent(compat.g)
                .setDeleteIntent(base.deleteIntent)
                .setOngoing((base.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((base.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((base.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setCategory(compat.l)
                .setColor(compat.n);
        if (compat.h != null) builder.setLargeIcon(compat.h.toIcon());
        if (compat.m != null) builder.addExtras(compat.m);
        this.l = builder;
    }
}
