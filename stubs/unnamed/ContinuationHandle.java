package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name the code calls: it is a Continuation. */
public interface ContinuationHandle extends Continuation<Object> {
}
