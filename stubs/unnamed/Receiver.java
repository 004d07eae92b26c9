package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Stand-in for Media3's AudioBecomingNoisyManager receiver: on ACTION_AUDIO_BECOMING_NOISY it
 * tells the listener, on the event executor, while its manager (ConnectionHolder) is enabled.
 */
public final class Receiver extends BroadcastReceiver {
    public final ConnectionHolder manager;
    public final Executor2 eventExecutor;
    public final Options listener;

    public Receiver(ConnectionHolder manager, Executor2 eventExecutor, Options listener) {
        this.manager = manager;
        this.eventExecutor = eventExecutor;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            eventExecutor.execute(() -> {
                if (manager.closed) {
                    listener.onAudioBecomingNoisy();
                }
            });
        }
    }
}
