package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name ResumeHandle. */
public interface ResumeHandle extends Continuation<Object> {
}
