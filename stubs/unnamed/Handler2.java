package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for an executor over a handler (renamed, merged; the kind is unused). */
public final class Handler2 implements Executor {
    public final Handler handler;

    public Handler2(Handler handler, byte kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
