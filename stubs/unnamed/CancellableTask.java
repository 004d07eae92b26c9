package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx's Job as the code cancels it. */
public interface CancellableTask {
    void cancel(CancellationException cause);
}
