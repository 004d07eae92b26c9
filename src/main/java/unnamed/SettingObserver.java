package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public final class SettingObserver extends ContentObserver
{
    public final Context appContext;
    public final StateCell state;
    
    public SettingObserver(final Context appContext, final StateCell state, final Handler handler) {
        super(handler);
        this.appContext = appContext;
        this.state = state;
    }
    
    @Override
    public final void onChange(final boolean b) {
        // Every change notification re-reads the value from appContext, whatever the flag says. It
        // runs on the handler passed in.
        this.state.setValue(PreferenceReader.read(this.appContext));
    }
}
