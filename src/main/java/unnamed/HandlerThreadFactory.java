/*
 * Supplies a new, unstarted HandlerThread on every get. Variant 0 uses the async adapter prefix
 * and any other variant the queueing-thread prefix. ThreadNames.numbered combines the prefix with
 * index.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier {
    public final byte variant;
    public final int index;

    public HandlerThreadFactory(int index, byte variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override
    public final Object get() {
        HandlerThread handlerThread;
        switch (this.variant) {
            case 0:
                handlerThread = new HandlerThread(ThreadNames.numbered(this.index, "ExoPlayer:MediaCodecAsyncAdapter:"));
                break;
            default:
                handlerThread = new HandlerThread(ThreadNames.numbered(this.index, "ExoPlayer:MediaCodecQueueingThread:"));
                break;
        }
        return handlerThread;
    }
}
