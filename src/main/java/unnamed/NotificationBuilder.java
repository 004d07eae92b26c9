/*
 * Holds mutable notification settings that callers fill in before build(). build() hands this
 * object to NotificationCompatBuilder and lets an optional style act on that builder. It then
 * builds the platform Notification from the builder's Notification.Builder and lets the style
 * replace views and add extras. Text helpers cap text at 5120 characters. setLargeIcon shrinks
 * oversized bitmaps below API 27.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.raltarex.watchmusic.R;

import java.util.ArrayList;

/**
 * Collects notification fields and builds a Notification through NotificationCompatBuilder.
 */
public final class NotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public boolean j;
    public NotificationStyle style;
    public String category;
    public Bundle extras;
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public boolean showWhen = true;
    public int color = 0;
    public byte p = 0;
    /**
     * Edited in place by setFlag; the constructor seeds its time and audio stream type.
     */
    public final Notification notification = new Notification();
    public final Context context;
    public final String channelId;
    public final ArrayList r;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken once, at construction, not when build() runs.
        Notification notification = this.notification;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.r = new ArrayList();
    }

    /**
     * Null returns null, and text of 5120 characters or fewer comes back as the same object. A
     * 6000-character input comes back as its first 5120 characters.
     */
    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    /**
     * Same cap as limitCharSequenceLength, but the result is a String cut after toString(); null
     * input returns null before toString is called.
     */
    public static String c(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        String text = charSequence.toString();
        if (text == null) {
            return text;
        }
        return text.length() > 5120 ? text.substring(0, 5120) : text;
    }

    public final Notification build() {
        NotificationCompatBuilder compatBuilder = new NotificationCompatBuilder(this);
        // The style is read from the compat builder's owner, and that owner's style is used again
        // for the heads-up view.
        NotificationBuilder owner = (NotificationBuilder) compatBuilder.builderCompat;
        NotificationStyle style = owner.style;
        if (style != null) {
            // apply runs before makeContentView and before builder.build(), so the style has acted
            // on compatBuilder before any view is made or the Notification exists.
            style.apply(compatBuilder);
        }
        RemoteViews makeContentView = style != null ? style.makeContentView(compatBuilder) : null;
        Notification.Builder builder = (Notification.Builder) compatBuilder.builder;
        Notification build = builder.build();
        // Each style view replaces the built one only when the style returns non-null; a null
        // keeps what the platform build produced.
        if (makeContentView != null) {
            build.contentView = makeContentView;
        }
        if (style != null) {
            RemoteViews makeBigContentView = style.makeBigContentView(compatBuilder);
            if (makeBigContentView != null) {
                build.bigContentView = makeBigContentView;
            }
        }
        if (style != null) {
            RemoteViews makeHeadsUpContentView = owner.style.makeHeadsUpContentView(compatBuilder);
            if (makeHeadsUpContentView != null) {
                build.headsUpContentView = makeHeadsUpContentView;
            }
        }
        if (style != null) {
            Bundle extras = build.extras;
            // addCompatExtras writes into the built Notification's extras and is skipped when that
            // Bundle is null.
            if (extras != null) {
                style.addCompatExtras(extras);
            }
        }
        return build;
    }

    /**
     * Only the bits in flag change. flags 0b0101 with flag 0b0010 enabled becomes 0b0111; flag
     * 0b0100 disabled turns 0b0101 into 0b0001.
     */
    public final void setFlag(int flag, boolean enabled) {
        Notification notification = this.notification;
        int flags = notification.flags;
        if (enabled) {
            notification.flags = flag | flags;
        } else {
            notification.flags = (~flag) & flags;
        }
    }

    /**
     * A null bitmap clears largeIcon; on API 27 and above the bitmap is used at its own size.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                // Scales by the smaller of the two limit/actual ratios, so both sides fit and the
                // aspect ratio holds. With limits 100x100 and a 400x200 bitmap, min(0.25, 0.5) =
                // 0.25 gives 100x50. Math.max(1, …) keeps a zero side from dividing by zero, and
                // ceil rounds sizes up.
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()),
                            (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            // The bitmap, scaled or as given, goes into field b of an IconCompat created with 1.
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        this.largeIcon = iconCompat;
    }
}
