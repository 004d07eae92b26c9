// Stand-in for merged Compose and coroutine lambdas under the name the code builds them with.
package unnamed

/**
 * Disposable-effect bodies and posted runs by kind (14: pins a lazy item while it is shown); 13 is
 * a job's completion handler that cancels the file download's HTTP call (target).
 */
class Closure(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Any?, Runnable {
    override fun invoke(scope: Any?): Any? = if (kind == 13.toByte()) (target as HttpCall).cancel().let { Unit } else { { Unit } }

    override fun run() {}
}

