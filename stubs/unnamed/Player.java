package unnamed;

import android.os.Handler;

/**
 * Stand-in for a renamed piece of Media3's internal player: whether it plays or is paused, the
 * wake-up listener, and the handler its work messages go to.
 */
public final class Player {
    public boolean playing;
    public boolean paused;
    public Object listener;
    public final Renderer renderer;

    public Player(Handler handler) {
        this.renderer = new Renderer(handler);
    }

    public static final class Renderer {
        public final Handler handler;

        Renderer(Handler handler) {
            this.handler = handler;
        }

        public void sendMessage(int what) {
            handler.sendEmptyMessage(what);
        }
    }
}
