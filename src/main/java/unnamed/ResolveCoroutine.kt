/*
 * Suspend-lambda body whose variant picks the work: variant 0 keeps calling jr3.r(k).a with p62(0)
 * while its CoroutineScope is active, and variants 1 to 4 write flag into one of four
 * LibraryRepository preference keys. n builds a fresh copy holding the receiver, and l creates
 * that copy and runs p with Unit. For variant 0, receiver and flag also save the loop state across
 * suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ResolveCoroutine : df3, h01 {
    val variant: Byte
    var receiver: Any? = null
    var flag: Boolean = false

    constructor(z: Boolean, z1: z40, b: Byte) : super(2, z1) {
        variant = b
        flag = z
    }

    /**
     * Variant 0 with flag false, so the first p pass takes the fresh-start branch.
     */
    constructor(i: Int, z: z40) : super(i, z) {
        variant = 0
    }

    override fun l(o: Any?, o1: Any?): Any? {
        val a = Unit
        return when (variant) {
            0.toByte() -> {
                (n(o1 as z40, o as CoroutineScope) as ResolveCoroutine).p(a)
            }
            else -> {
                (n(o1 as z40, o as PreferenceReader) as ResolveCoroutine).p(a)
                a
            }
        }
    }

    override fun n(z: z40, o: Any?): z40 {
        // Variant-0 copies start with flag false; the others carry flag and variant into the copy.
        val copy = if (variant == 0.toByte()) ResolveCoroutine(2, z) else ResolveCoroutine(flag, z, variant)
        copy.receiver = o
        return copy
    }

    override fun p(o: Any?): Any? {
        val a: Any = Unit;
        when (variant) {
            0.toByte() -> {
                val scope: CoroutineScope
                // flag true means p is resuming after a suspension inside the loop.
                if (flag) {
                    scope = receiver as CoroutineScope
                    dg1.A(o);
                } else {
                    dg1.A(o);
                    scope = receiver as CoroutineScope
                }
                // wait for the next frame for as long as the scope stays active
                while (jr.D(scope.coroutineContext)) {
                    val p2 = p62(0)
                    // Scope and flag are stored before the call so a resumption rebuilds the loop
                    // state from them.
                    this.receiver = scope;
                    this.flag = true;
                    val l2 = jr3.r(this.k).a(p2, this)
                    when {
                        l2 === COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED;
                        else -> {}
                    }
                }
                return a;
            }
            // Variants 1 to 3 each write flag under a different key; any other nonzero variant
            // writes saveLyricKey.
            1.toByte() -> {
                val prefs = receiver as PreferenceReader
                dg1.A(o)
                prefs.set(LibraryRepository.donateThanksSeenKey, flag)
                return a
            }
            2.toByte() -> {
                val prefs = receiver as PreferenceReader
                dg1.A(o)
                prefs.set(LibraryRepository.guideSeenKey, flag)
                return a
            }
            3.toByte() -> {
                val prefs = receiver as PreferenceReader
                dg1.A(o)
                prefs.set(LibraryRepository.saveCoverKey, flag)
                return a
            }
            else -> {
                val prefs = receiver as PreferenceReader
                dg1.A(o)
                prefs.set(LibraryRepository.saveLyricKey, flag)
                return a
            }
        }
    }
}
