package unnamed;

/** Stand-in for a renamed Media3 dispatch runnable: hands an audio event to the dispatcher's listener. */
public final class EventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object event;

    public EventTask(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        // The underrun values reach the listener packed in one long array via onEvent; Media3's
        // dispatcher passes them to onAudioUnderrun as three arguments.
        this.event = new long[] {bufferSize, bufferSizeMs, elapsedSinceLastFeedMs};
    }

    public EventTask(AudioEventDispatcher dispatcher, Stamp stamp, byte kind) {
        this.dispatcher = dispatcher;
        this.event = stamp;
    }

    /** ConnectionHolder's noisy-audio switch: kind 0 registers its receiver, 1 unregisters it. */
    public EventTask(ConnectionHolder manager, byte kind) {
        this.dispatcher = null;
        this.event = new Object[] {manager, kind};
    }

    @Override
    public void run() {
        if (dispatcher == null) {
            ConnectionHolder manager = (ConnectionHolder) ((Object[]) event)[0];
            android.content.Context context = (android.content.Context) manager.owner;
            Receiver receiver = (Receiver) manager.extra;
            if ((Byte) ((Object[]) event)[1] == 0) {
                context.registerReceiver(receiver,
                        new android.content.IntentFilter(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            } else {
                context.unregisterReceiver(receiver);
            }
            return;
        }
        if (dispatcher.listener != null) dispatcher.listener.onEvent(event);
    }
}
