package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx's Job under another renamed name: a launched task that can be cancelled. */
public interface TaskHandle {
    void cancel(CancellationException cause);
}
