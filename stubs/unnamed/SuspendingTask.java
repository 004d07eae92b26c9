package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's SuspendLambda under the name the task bodies extend: create takes a TaskContinuation. */
public abstract class SuspendingTask extends SuspendLambda implements CoroutineContinuation {
    protected SuspendingTask(int arity, TaskContinuation completion) {
        super(arity, (Continuation) completion);
    }

    public abstract TaskContinuation create(TaskContinuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(completion instanceof TaskContinuation ? (TaskContinuation) completion : TaskLauncher.adapt(completion), value);
    }
}
