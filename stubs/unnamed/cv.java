package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for a continuation that is also a stack frame (renamed). */
public interface cv extends z40, CoroutineStackFrame {
}
