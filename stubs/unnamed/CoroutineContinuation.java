package unnamed;

/**
 * Stand-in for Kotlin's Continuation under the name the code calls: it is a Continuation, and the
 * same one under its other names, so a frame or adapter made as one passes wherever any is cast to.
 */
public interface CoroutineContinuation extends ContinuationRef, TaskContinuation, ContinuationHandle, ResumeHandle {
}
