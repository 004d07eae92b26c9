/*
 * Coordinates scrolling and flinging along one orientation. dispatchScroll lets the parent
 * connection consume part of each delta before and after the local scope takes its share.
 * settleFling and performFling turn velocities into settle and fling work that runs through
 * scrollState. Offsets and velocities travel as Longs that pack x in the high 32 bits and y in the
 * low 32 bits as float bits. The axis helpers extract, repack and sign-flip those halves according
 * to orientation and reverseDirection.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.atan2

/**
 * The configuration fields are vars, and the two lambdas capture this instance, so they see any
 * later reassignment.
 */
class ScrollFlingController(
    var scrollState: ScrollStateHolder,
    var flingBehavior: FlingBehaviorHolder?,
    var animation: AnimationHolder,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var parentConnection: ParentConnection,
    val hostView: HostView,
    val dispatcher: DispatcherHolder
) {
    /**
     * Set only while performFling runs its scope.
     */
    var flinging: Boolean = false
    var phase: Byte = 1
    var decayProvider: DecayProvider = ScrollDefaults.initialProvider

    val preFlingLambda: PreFlingLambda = PreFlingLambda(this)

    /**
     * Built once and shared, capturing this controller.
     */
    val postFlingLambda: PostFlingLambda = PostFlingLambda(this, 1.toByte())

    /**
     * Runs the settle step for [velocity] projected on the scrolling axis, through [flingBehavior]
     * when one is set and the state can scroll, otherwise directly.
     */
    suspend fun settleFling(velocity: Long, consume: Boolean) {
        // A consuming call while a ReverseAnimation is in place settles nothing.
        if (consume && animation is ReverseAnimation) return
        // Axis code 1 marks horizontal and 2 vertical; the packed velocity is passed through
        // unchanged.
        val main = FlingVelocity.copy(
            0f, 0f,
            if (orientation == Orientation.Horizontal) 1 else 2,
            velocity
        )
        val settleStep = SettleStep(this, null)
        val behavior = flingBehavior
        // The fling behaviour is skipped when the state cannot scroll either way, so the settle
        // step then runs once with the full velocity.
        if (behavior != null && (scrollState.canScrollForward() || scrollState.canScrollBackward())) {
            behavior.applyToFling(main, settleStep)
        } else {
            settleStep(main)
        }
    }

    /** Pre-scroll → apply → post-scroll handshake with the parent connection. */
    fun dispatchScroll(scope: DecayProvider, available: Long, source: Int): Long {
        // The parent consumes first; with no node or no parent, nothing is pre-consumed.
        val preConsumed = parentConnection.node?.parent()?.preScroll(source, available) ?: 0L
        val afterPre = ScrollMath.minus(available, preConsumed)
        // Reversal is applied on the way in and again on the way out, so the scope sees flipped
        // deltas while the result keeps the caller's sign: horizontal and reversed with 10 left
        // after the parent, the scope gets -10, and if it returns -10, packing gives (-10, 0) and
        // reversal gives (10, 0).
        val mine = reverseVelocity(
            packAxisComponent(
                scope.consume(
                    mainAxisComponent(
                        reverseVelocity(
                            if (orientation == Orientation.Horizontal) ScrollMath.copy(1, afterPre, 0f)
                            else ScrollMath.copy(2, afterPre, 0f)
                        )
                    )
                )
            )
        )
        if (hostView.attached) {
            // Notifies the host view's scroll listeners through the hidden dispatchOnScrollChanged.
            val observer = (UiUtils.requireOwner(hostView) as ViewHost).viewTreeObserver
            // The reflective lookup is cached in ViewHost.scrollChangedMethod after the first
            // success, and any failure is ignored so the scroll still completes without the
            // notification.
            try {
                var method = ViewHost.scrollChangedMethod
                if (method == null) {
                    method = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    ViewHost.scrollChangedMethod = method
                }
                method.invoke(observer)
            } catch (e: Exception) {}
        }
        // Whatever neither the parent nor the scope consumed is offered to the parent's
        // post-scroll.
        val leftover = ScrollMath.minus(afterPre, mine)
        val post = parentConnection.node?.parent()?.postScroll(source, mine, leftover) ?: 0L
        // Returns the total consumed: parent pre-scroll plus local plus parent post-scroll.
        return ScrollMath.plus(ScrollMath.plus(preConsumed, mine), post)
    }

    fun reverseScalar(f: Float): Float =
        if (reverseDirection) f * -1f else f

    /**
     * Negates both packed components through ScrollMath.times.
     */
    fun reverseVelocity(l: Long): Long =
        if (reverseDirection) ScrollMath.times(-1f, l) else l

    suspend fun runInScope(
        priority: ScrollPriority,
        block: suspend PreFlingLambda.() -> Unit,
    ) {
        // The block is wrapped together with this controller and run inside scrollState.scroll at
        // the given priority.
        scrollState.scroll(priority, ScrollScopeLambda(this, block, null, 19.toByte()))
    }

    /** Component of the packed value [l] along [orientation]. */
    fun mainAxisComponent(l: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) l shr 32 else l and 0xffffffffL).toInt())

    /** Spread the scrolling-axis component over a 2-axis velocity carrier. */
    fun packAxisComponent(f: Float): Long {
        // Zero, including -0f since it equals 0f, packs to 0L; otherwise the other axis slot holds
        // 0f, whose raw bits are all zero.
        if (f == 0f) return 0L
        return if (orientation == Orientation.Horizontal)
            (f.toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
        else
            ((f.toRawBits().toLong() and 0xffffffffL) or
                (0f.toRawBits().toLong() shl 32))
    }

    /** Returns the component along [orientation] if that axis dominates under a 45° split, else 0. */
    fun dominantComponent(l: Long): Float {
        // a is |y| from the low half and b is |x| from the high half, so atan2(a, b) is the angle
        // from the horizontal axis.
        val a = abs(Float.fromBits((l and 0xffffffffL).toInt()))
        val b = abs(Float.fromBits((l shr 32).toInt()))
        val angle = atan2(a, b).toDouble()
        // At or above 45° the vertical part wins, an exact tie included; (x=3, y=4) gives about
        // 0.93 rad, so a vertical controller gets 4 and a horizontal one gets 0.
        return if (angle >= Math.PI / 4) {
            if (orientation == Orientation.Vertical) Float.fromBits((l and 0xffffffffL).toInt()) else 0f
        } else {
            if (orientation == Orientation.Horizontal) Float.fromBits((l shr 32).toInt()) else 0f
        }
    }

    suspend fun performFling(velocity: Long): FlingVelocity {
        // Starts with the full velocity; FlingState receives this holder, and whatever it holds
        // afterwards is returned.
        val available = VelocityHolder()
        available.value = velocity
        flinging = true
        // The finally block resets flinging even when the fling is cancelled or throws.
        try {
            runInScope(ScrollPriority.Default, FlingState(this, available, velocity, null))
        } finally {
            flinging = false
        }
        return FlingVelocity(available.value)
    }
}
