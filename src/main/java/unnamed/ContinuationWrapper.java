/*
 * Forwards every f call, with its argument, to a wrapped StackFrameContinuation, while reporting
 * its own stored CoroutineContext. For stack walking, the delegate is returned as the caller frame
 * and no stack trace element is offered.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper implements z40, CoroutineStackFrame {

    public final StackFrameContinuation delegate;

    public final CoroutineContext context;

    public ContinuationWrapper(StackFrameContinuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final void f(Object result) {
        delegate.f(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }
}
