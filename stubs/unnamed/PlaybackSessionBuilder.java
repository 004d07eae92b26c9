package unnamed;

import android.content.Context;

/** Stand-in for a renamed Media3 session builder: what the session is made from. */
public final class PlaybackSessionBuilder {
    public final Context context;
    public ClockSource clock;
    public boolean flag;
    public SessionConfig config;
    public long startOffsetUs = C.TIME_UNSET;
    public EventSource eventSource;
    public Object source;

    public PlaybackSessionBuilder(Context context) {
        this.context = context;
    }
}
