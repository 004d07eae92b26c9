package unnamed;

import kotlin.Unit;

/** A placeholder chip's tap (kind 12): the template with the placeholder appended goes to the template action. */
public final class SettingsArgumentCallback implements rz0 {
    public final tz0 action;
    public final DownloadSettings settings;
    public final String placeholder;
    public final byte kind;

    public SettingsArgumentCallback(tz0 action, DownloadSettings settings, String placeholder, byte kind) {
        this.action = action;
        this.settings = settings;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public Object b() {
        action.a(settings.fileNameTemplate + placeholder);
        return Unit.INSTANCE;
    }
}
