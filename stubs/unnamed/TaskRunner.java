package unnamed;

import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx.coroutines' withContext under the name TaskRunner.runIn: hands on to it. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object runIn(DispatchContext context, PerformBlock block, ResumeHandle continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
