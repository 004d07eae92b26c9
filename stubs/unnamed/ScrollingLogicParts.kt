// Stand-ins for the neighbours of Compose foundation's ScrollingLogic (ScrollFlingController):
// the scrollable state, fling behaviour, nested-scroll parent, scroll scopes and packed offsets.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.MutatePriority
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias ScrollPriority = MutatePriority

/** Compose's ScrollScope: consume scrolls by a delta and gives what it used. */
fun interface DecayProvider {
    fun consume(delta: Float): Float
}

/** Compose's ScrollableState as ScrollingLogic calls it. */
interface ScrollStateHolder {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    suspend fun scroll(priority: ScrollPriority, block: suspend (DecayProvider) -> Unit)
}

/** Compose's FlingBehavior: flings from the velocity through the settle step. */
interface FlingBehaviorHolder {
    suspend fun applyToFling(velocity: FlingVelocity, settle: SettleStep)
}

/** Compose's OverscrollEffect; ReverseAnimation is the kind that takes over the whole fling. */
open class AnimationHolder
open class ReverseAnimation : AnimationHolder()

/** Compose's NestedScrollConnection of the parent: what it takes before and after a scroll. */
interface NestedScrollParent {
    fun preScroll(source: Int, available: Long): Long
    fun postScroll(source: Int, consumed: Long, available: Long): Long
}

fun interface NestedScrollNode {
    fun parent(): NestedScrollParent?
}

/** Compose's NestedScrollDispatcher: the node it dispatches to once attached. */
class ParentConnection {
    @JvmField var node: NestedScrollNode? = null
}

/** Compose's modifier node as ScrollingLogic sees it: attached or not. */
open class HostView {
    @JvmField var attached = false
    @JvmField var owner: View? = null
}

/** Compose's AndroidComposeView: the owner view, with the cached dispatchOnScrollChanged. */
open class ViewHost(context: Context) : View(context) {
    companion object {
        @JvmField var scrollChangedMethod: Method? = null
    }
}

/** Compose's Velocity: x in the high 32 bits, y in the low; copy keeps the axes its mask names. */
class FlingVelocity(@JvmField val value: Long) {
    companion object {
        fun copy(x: Float, y: Float, mask: Int, velocity: Long): FlingVelocity =
            FlingVelocity(ScrollMath.pack(
                if (mask and 1 != 0) ScrollMath.x(velocity) else x,
                if (mask and 2 != 0) ScrollMath.y(velocity) else y))
    }
}

class VelocityHolder {
    @JvmField var value = 0L
}

/** Compose's Offset arithmetic on packed floats (x high, y low). */
object ScrollMath {
    fun x(l: Long): Float = Float.fromBits((l shr 32).toInt())
    fun y(l: Long): Float = Float.fromBits(l.toInt())
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
    fun times(f: Float, l: Long): Long = pack(x(l) * f, y(l) * f)

    /** Offset.copy with its default mask: 1 keeps x and sets y, 2 keeps y and sets x. */
    fun copy(mask: Int, l: Long, f: Float): Long =
        if (mask and 1 != 0) pack(x(l), f) else pack(f, y(l))
}

/** The nested scroll scope ScrollingLogic hands its blocks (Compose's nestedScrollScope). */
class ScrollValue(@JvmField val a: ScrollFlingController)
typealias PreFlingLambda = ScrollValue

/** The post-fling step (Compose's onPostFling lambda). */
class PostFlingLambda(owner: ScrollFlingController, kind: Byte)

/** The settle step of a fling: the velocity left goes to the controller's fling. */
class SettleStep(@JvmField val owner: ScrollFlingController, completion: Any?) {
    suspend operator fun invoke(velocity: FlingVelocity) {
        owner.performFling(velocity.value)
    }
}

/** The scrollable state's scope becomes the controller's outer scope, then the block runs. */
class ScrollScopeLambda(
    @JvmField val owner: ScrollFlingController,
    @JvmField val block: suspend PreFlingLambda.() -> Unit,
    completion: Any?,
    kind: Byte,
) : suspend (DecayProvider) -> Unit {
    override suspend fun invoke(scope: DecayProvider) {
        owner.decayProvider = scope
        owner.preFlingLambda.block()
    }
}

/** Compose's ScrollableNode as its fling coroutine reads it. */
open class ScrollOwner {
    lateinit var scrollState: ScrollFlingController
}

/** ScrollFlingController.performFling in the form compiled code calls it. */
fun performFling(controller: ScrollFlingController, velocity: Long, continuation: Continuation<Any?>): Any? =
    (suspend { controller.performFling(velocity) }).startCoroutineUninterceptedOrReturn(continuation)
