/*
 * ContentObserver with two modes fixed by its constructor. With a signal channel, each change just
 * signals it. Otherwise each change reads a fresh value from the context through PreferenceReader
 * and stores it in the state cell.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public final class SettingObserver extends ContentObserver
{
    public final Context appContext;
    public final StateCell state;
    /** Compose's animator-scale observer: a change only signals this channel. */
    public final SignalChannel channel;

    public SettingObserver(final SignalChannel channel, final Handler handler) {
        super(handler);
        this.appContext = null;
        this.state = null;
        this.channel = channel;
    }
    
    public SettingObserver(final Context appContext, final StateCell state, final Handler handler) {
        super(handler);
        this.appContext = appContext;
        this.state = state;
        this.channel = null;
    }
    
    @Override
    public final void onChange(final boolean b) {
        // The channel constructor leaves the context and state null, so it must return before the
        // read below.
        if (this.channel != null) {
            this.channel.signal();
            return;
        }
        this.state.setValue(PreferenceReader.read(this.appContext));
    }
}
