package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name the coroutine bodies use. */
public interface ContinuationRef extends Continuation<Object> {
}
