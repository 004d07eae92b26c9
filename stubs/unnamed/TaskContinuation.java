package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name the task bodies use. */
public interface TaskContinuation extends Continuation<Object> {
}
