package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's Continuation (renamed): f resumes with a result. */
public interface z40 {
    void f(Object result);

    CoroutineContext getContext();
}
