/*
 * Runs submitted tasks later through the handler, so a burst of dispatches is served by one posted
 * callback. dispatch appends to the queue under the lock. Only when no drain is pending does it
 * post frameCallback to the handler, and also to the choreographer if that has not been posted
 * yet. drainQueue then empties the queue and clears isScheduled, so the next dispatch posts again.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends DispatcherBase {
    public static final LazyValue LAZY_MAIN;
    public static final Marker NO_OP_MARKER;
    public boolean isScheduled;
    public boolean isFrameScheduled;
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards queue, isScheduled and isFrameScheduled. The tasks themselves run outside it.
     */
    public final Object lock;
    public final TaskQueue queue;
    public ArrayList pending;
    public ArrayList nextQueue;
    public final FrameTask frameCallback;
    public final ChoreographerFrameClock vsyncCallback;

    public ChoreographerDispatcher(final Choreographer choreographer, final Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.pending = new ArrayList();
        this.nextQueue = new ArrayList();
        this.frameCallback = new FrameTask(this);
        this.vsyncCallback = new ChoreographerFrameClock(this.choreographer, this);
    }

    @Override
    public final void dispatch(final DispatchContext dispatchContext, final Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // isScheduled stays true until drainQueue finds the queue empty, so tasks dispatched
            // in the meantime are only queued and no second post is made.
            if (!this.isScheduled) {
                this.isScheduled = true;
                this.handler.post((Runnable)this.frameCallback);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    // frameCallback serves both as the handler Runnable and as the choreographer
                    // frame callback.
                    this.choreographer.postFrameCallback((Choreographer.FrameCallback)this.frameCallback);
                }
            }
        }
    }

    static {
        Main main = Main.INSTANCE;
        LAZY_MAIN = new LazyValue(main);
        NO_OP_MARKER = new Marker((byte)0);
    }

    /** Runs queued tasks until the queue is found empty, then clears the scheduled flag. */
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                runnable = (Runnable) (this.queue.isEmpty() ? null : this.queue.removeFirst());
            }
            // Tasks run without the lock held, so a task or another thread can dispatch more work
            // while one runs. Work added that way is picked up by this same loop.
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    runnable = (Runnable) (this.queue.isEmpty() ? null : this.queue.removeFirst());
                }
            }
            // The last emptiness check and the clearing of isScheduled happen together under the
            // lock. A task enqueued after the inner loop ends is therefore either seen here and
            // drained, or it arrives after the flag is cleared and triggers a fresh post.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.isScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
