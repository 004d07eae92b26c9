package unnamed;

/** Stand-in for Kotlin's BaseContinuationImpl name; its class name is read for stack traces. */
public abstract class ContinuationBase {
}
