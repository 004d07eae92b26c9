package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for a continuation that is also a stack frame. */
public interface StackFrameContinuation extends z40, CoroutineStackFrame {
}
