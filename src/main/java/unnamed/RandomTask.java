/*
 * A suspend lambda whose body makes one call, viewModel.loadRecommendations(false), and then
 * completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The start-up job launched before the permission check: loads the recommendation pool (charts). */
public final class RandomTask extends SuspendLambda implements Function2 {
    public final PlayerViewModel viewModel;

    public RandomTask(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Only viewModel is carried into the new instance; the value argument is not read.
        return new RandomTask(viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RandomTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any loading starts.
        ResultKt.throwOnFailure(result);
        viewModel.loadRecommendations(false);
        return Unit.INSTANCE;
    }
}
