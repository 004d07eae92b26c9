/*
 * The three constructors fill the same four Object-typed fields for different uses, and each
 * method casts them back. apply, an FFmpegKit statistics callback, divides the reported time by
 * idleTimeout, passes the fraction through a ThresholdFilter to a FloatSink and logs at a
 * throttled rate; the four-argument constructor is the one that supplies those types.
 * pruneLeakedCalls walks a connection's reference list, reports and removes entries whose referent
 * has been cleared, and stamps the connection when none remain. The Bits constructor stores a bit
 * mask in idleTimeout and a long array.
 */
package unnamed;

import android.util.Log;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class LeakCheckingPool implements StatisticsCallback {
    public final Object progressMapper;
    public final Object logTimer;
    public long idleTimeout;
    public final Object progressSink;
    public static final long[] EMPTY_LONGS = new long[0];

    public LeakCheckingPool(Bits mapper, fx0 timer) {
        mapper.getClass();
        this.progressMapper = mapper;
        this.logTimer = timer;
        int v = mapper.size();
        // Bits at and above the count start out set
        if (v <= 64) {
            // Java shifts a long by the count mod 64, so -1L << 64 would leave every bit set; v of
            // 64 is therefore special-cased to 0. For v of 10, bits 10 to 63 are set.
            this.idleTimeout = v == 64 ? 0L : -1L << v;
            this.progressSink = EMPTY_LONGS;
        } else {
            this.idleTimeout = 0L;
            // The array holds (v - 1) >>> 6 words beyond idleTimeout; for v of 100 that is one
            // word, and its value becomes -1L << 36 because of the mod 64 shift, setting bits 36
            // to 63.
            long[] arr = new long[v - 1 >>> 6];
            if ((v & 63) != 0) {
                arr[arr.length - 1] = -1L << v;
            }
            this.progressSink = arr;
        }
    }

    public int pruneLeakedCalls(RealConnection connection, long now) {
        TimeZone timeZone = Durations.UTC;
        ArrayList list = connection.p;
        int i = 0;
        // i advances only past live references; after a removal the next entry shifts into slot i,
        // so it is checked without incrementing.
        while (i < list.size()) {
            Reference ref = (Reference) list.get(i);
            if (ref.get() != null) {
                i++;
                continue;
            }
            ConnectionReference connRef = (ConnectionReference) ref;
            String msg = "A connection to " + connection.c.a.h + " was leaked. Did you forget to close a response body?";
            Platform platform = Platform.a;
            // The message and the reference's stackTrace are handed to Platform.a.j before the
            // entry is removed.
            Platform.a.j(connRef.stackTrace, msg);
            list.remove(i);
            if (list.isEmpty()) {
                // When the last reference goes, q is set to now minus idleTimeout, five minutes
                // earlier with the PoolConfig constructor, and 0 is returned; otherwise the count
                // of live references is returned.
                connection.q = now - this.idleTimeout;
                return 0;
            }
        }
        return list.size();
    }

    @Override
    public void apply(Statistics stats) {
        long totalDuration = this.idleTimeout;
        // The early return also keeps the division below from using a zero or negative total. With
        // time 4500 and total 9000 the fraction is 0.5.
        if (totalDuration <= 0 || stats == null) {
            return;
        }

        // Keep the reported progress below 1
        float clamped = gh1.D((float) stats.getTime() / totalDuration, 0f, 0.99f);

        // A null from the filter means nothing is sent to the sink for this update.
        Number mapped = ((ThresholdFilter) this.progressMapper).update(clamped);
        if (mapped != null) {
             ((FloatSink) this.progressSink).accept(mapped.floatValue());
        }

        // Log at most every 500 ms
        long now = System.currentTimeMillis();
        LogTimer timer = (LogTimer) this.logTimer;
        // lastLogTime lives on the LogTimer object, so callbacks sharing one timer share one 500
        // ms window.
        if (now - timer.lastLogTime >= 500) {
             timer.lastLogTime = now;
             Log.i("MediaTranscode", "stats time=" + stats.getTime() + " total=" + totalDuration + " p=" + clamped + " speed=" + stats.getSpeed());
        }
    }

    public LeakCheckingPool(long duration, ThresholdFilter mapper, LogTimer timer, FloatSink sink) {
        this.idleTimeout = duration;
        this.progressMapper = mapper;
        this.logTimer = timer;
        this.progressSink = sink;
    }

    public LeakCheckingPool(PoolConfig config) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        // Five minutes in nanoseconds
        this.idleTimeout = 300000000000L;
        this.progressMapper = config.newQueue();
        String name = CursorUtils.append(new StringBuilder(), Durations.NAME, " ConnectionPool connection closer");
        this.logTimer = new ConnectionCloser(this, name);
        this.progressSink = new ConcurrentLinkedQueue();
    }
}
