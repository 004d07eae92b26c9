package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a library's merged coroutine body (source, classification state, kind) that
 * FileDownloadTask's mode 0 launches: a CoroutineTask, whose bodies no caller's code shows.
 */
public final class ClassificationTask extends CoroutineTask {
    public ClassificationTask(PrefetchSource source, ClassificationState state, Continuation continuation, byte kind) {
        super(source, state, continuation, kind);
    }
}
