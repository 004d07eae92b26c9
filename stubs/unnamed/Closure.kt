// Stand-in for merged Compose and coroutine lambdas under the name the code builds them with.
package unnamed

/** Disposable-effect bodies and posted runs by kind (14: pins a lazy item while it is shown). */
class Closure(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Any?, Runnable {
    override fun invoke(scope: Any?): Any? = { dq3.a }

    override fun run() {}
}

