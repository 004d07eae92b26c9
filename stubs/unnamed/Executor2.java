package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for a renamed Media3 executor over a handler. */
public final class Executor2 implements Executor {
    public final Handler handler;

    public Executor2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
