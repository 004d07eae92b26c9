package unnamed;

import android.app.Notification;
import android.os.Build;

/**
 * Stand-in for AndroidX core's NotificationCompatBuilder: copies the compat
 * builder's fields (builderCompat) into a platform Notification.Builder (builder).
 */
public final class NotificationCompatBuilder {
    public final Object builderCompat;
    public final Object builder;

    public NotificationCompatBuilder(NotificationBuilder compat) {
        this.builderCompat = compat;
        Notification base = compat.notification;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(compat.context, compat.channelId) : new Notification.Builder(compat.context);
        // Only these fields are copied, while AndroidX's builder also copies actions, style,
        // priority, sound, progress and more.
        builder.setWhen(base.when)
                .setShowWhen(compat.showWhen)
                .setSmallIcon(base.icon)
                .setContentTitle(compat.contentTitle)
                .setContentText(compat.contentText)
                .setContentIntent(compat.contentIntent)
                .setDeleteIntent(base.deleteIntent)
                .setOngoing((base.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((base.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((base.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setCategory(compat.category)
                .setColor(compat.color);
        if (compat.largeIcon != null) builder.setLargeIcon(compat.largeIcon.toIcon());
        if (compat.extras != null) builder.addExtras(compat.extras);
        this.builder = builder;
    }
}
