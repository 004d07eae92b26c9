/*
 * Handles each perform request by building a PerformBlock from the value, this handler and the
 * target. It runs that block through TaskRunner.runIn on the shared dispatch context captured at
 * construction and returns runIn's result, passing the caller's continuation along.
 */
package unnamed;

public final class ContextScopedAnimator implements VelocityHandler {
    public TaskScope scope;
    public final DispatchContext context;

    public ContextScopedAnimator(TaskScope coroutineScope) {
        DispatchContext shared = DispatcherHolder.SHARED_CONTEXT;
        this.scope = coroutineScope;
        this.context = shared;
    }

    @Override
    public final Object perform(ScrollTarget valueAnimatable, float value, ResumeHandle continuation) {
        PerformBlock block = new PerformBlock(value, this, valueAnimatable, null);
        return TaskRunner.runIn(this.context, block, continuation);
    }
}
