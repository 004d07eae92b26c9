/*
 * Holds playback configuration and state copied from a PlaybackSessionBuilder. The constructor
 * fills fields from the builder, creates the session state, listener set and cache, and starts
 * with no position, index -1 and cleared flags.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackSession {
    public final Context context;
    public int counter;
    public final SessionState sessionState;
    public final EventSource eventSource;
    public SessionHandle sessionHandle;
    public final long timeoutUs;
    public final ClockSource clock;
    public final SessionConfig config;
    public long position;
    public TrackSelectorSlot trackSelector;
    public final boolean flag;
    public final CopyOnWriteArraySet listeners;
    public final SparseArray sparseCache;
    public Pair pendingPair;
    public int index;
    public byte stateFlags;

    public PlaybackSession(PlaybackSessionBuilder builder) {
        this.context = builder.context;
        this.trackSelector = new TrackSelectorSlot((byte) 2);
        ClockSource c = builder.clock;
        // getClass makes a null clock in the builder throw NullPointerException.
        c.getClass();
        this.clock = c;
        this.sparseCache = new SparseArray<>();
        ListValue defaultList = ListDefaults.EMPTY;
        SharedEmpty sharedEmpty = SharedEmpty.INSTANCE;
        this.flag = builder.flag;
        this.config = builder.config;
        long j = builder.startOffsetUs;
        // The start offset is stored negated unless unset: 5000 becomes -5000, while TIME_UNSET
        // passes through unchanged.
        this.timeoutUs = j == C.TIME_UNSET ? C.TIME_UNSET : -j;
        this.eventSource = builder.eventSource;
        // Built after eventSource and config are assigned, since it reads both from this object's
        // fields.
        this.sessionState = new SessionState(builder.source, this.eventSource, this.config);
        // Copy-on-write set: iteration sees a snapshot, so listeners may be added or removed while
        // others are notified.
        this.listeners = new CopyOnWriteArraySet<>();
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        new Options(optionsBuilder);
        this.position = C.TIME_UNSET;
        this.index = -1;
        this.stateFlags = (byte) 0;
    }
}
