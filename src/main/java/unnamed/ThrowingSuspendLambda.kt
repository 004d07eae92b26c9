/*
 * A suspend lambda whose every invocation throws NullPointerException.
 */
package unnamed

class ThrowingSuspendLambda : suspend () -> Unit {
    override suspend operator fun invoke() {
        throw NullPointerException()
    }
}
