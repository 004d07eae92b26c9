/*
 * Creates one new thread per task, each under the same fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class AudioReleaseThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
