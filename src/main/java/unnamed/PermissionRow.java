package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.Unit;

/**
 * The all-files access row's tap: opens the system page that grants it. Where the device refuses
 * that page, it marks the setting unavailable and opens the app's details page instead. The
 * trigger is bumped so the row checks the access again.
 */
public final class PermissionRow implements ContentSource2 {
    final boolean granted;
    final ContentScope scope;
    final StateCell unavailable;
    final Context context;
    final RefreshTrigger trigger;

    public PermissionRow(boolean granted, ContentScope scope, StateCell unavailable, Context context, RefreshTrigger trigger) {
        this.granted = granted;
        this.scope = scope;
        this.unavailable = unavailable;
        this.context = context;
        this.trigger = trigger;
    }

    @Override
    public Object invoke() {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        try {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            unavailable.setValue(Boolean.TRUE);
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        trigger.bump();
        return Unit.INSTANCE;
    }
}
