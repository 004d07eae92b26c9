/*
 * Exposes delegate.a() through a suspending invoke and returns its result unchanged.
 */
package unnamed

class DelayedInvokeCoroutine(val delegate: c90) {

    suspend fun invoke(): Any? =
        delegate.a()
}
