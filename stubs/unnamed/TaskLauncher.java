package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' launch under the name the task bodies call: hands on to it,
 * giving the body its scope and continuation under the names it casts them to.
 */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return RuntimeHelpers.launch(scope, context, (Function2<Object, Object, Object>) (receiver, completion) -> {
            CoroutineScope inner = (CoroutineScope) receiver;
            ScopeHandle taskScope = inner instanceof ScopeHandle ? (ScopeHandle) inner : inner::getCoroutineContext;
            return block.invoke(taskScope, adapt((Continuation) completion));
        }, mask);
    }

    static CoroutineContinuation adapt(Continuation completion) {
        return new CoroutineContinuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
