package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// Stand-ins for Compose's pager parts that ScrollToIndexAnimator and SliderValueUpdater drive (PagerState,
// PagerLazyAnimateScrollScope, the frame block and Compose's animate over a spec) and that the
// pager's animateScrollToPage (PageState.animateToIndex) starts. ScrollHandle is the scroll scope,
// the same interface as ScrollTarget.

typealias ScrollHandle = ScrollTarget

/**
 * The pager (PagerState extends it): its pages (each pageSize px, their count
 * from a provider), how many show at once, the current page (read by the pager so a change of page
 * recomposes it) and the offset past it.
 */
open class PageState(@JvmField val pageSize: Float, @JvmField val visiblePages: Int, private val pages: () -> Any?) {
    constructor(pageCount: Int, pageSize: Float, visiblePages: Int) : this(pageSize, visiblePages, { pageCount })

    val pageCount: Int get() = (pages() as Number).toInt()
    @JvmField val currentPage = SnapshotState(0)
    var current: Int
        get() = currentPage.value as Int
        set(value) { currentPage.value = value }
    var offset = 0f
    /** The drag offset (an offset packed in a long), as MediaCutCoroutine writes it. */
    @JvmField val c = ValueState(0L)
    @JvmField val targetPage = TargetPage()

    fun currentIndex(): Int = current

    fun getCurrentPage(): Int = current

    /** The current page under the name the MV feed's poll reads. */
    fun k(): Int = current

    /** Goes to the page (no animation: nothing is drawn), kept within the page count. */
    fun scrollToPage(page: Int) = moveTo(page, 0f, false)

    /** currentPageOffsetFraction: the offset past the current page in pages. */
    fun currentOffset(): Float = if (pageSize > 0f) offset / pageSize else 0f

    /** isScrollInProgress: the scroll animation running, if any. */
    @JvmField val animator = ScrollProgress()

    /** The pager's coroutine scope, held as Compose holds the remembered one. */
    @JvmField val scopeHolder = Held(PagerScope(CoroutineScope(Dispatchers.Main)))

    /** snapToItem: to the page (kept within the pages) at the offset fraction. */
    fun moveTo(index: Int, fraction: Float, forceRemeasure: Boolean) {
        current = coerceIndex(index)
        offset = fraction * pageSize
    }

    fun coerceIndex(index: Int): Int = index.coerceIn(0, maxOf(pageCount - 1, 0))

    /** Waits for the pager's first layout: the stand-in's pager is laid out from the start. */
    suspend fun awaitReady() {}

    /** Scrolls within the pages; gives the pixels consumed (less at either end). */
    fun scrollBy(pixels: Float): Float {
        val total = current * pageSize + offset
        val newTotal = (total + pixels).coerceIn(0f, maxOf(pageCount - 1, 0) * pageSize)
        current = if (pageSize > 0f) (newTotal / pageSize).toInt() else 0
        offset = newTotal - current * pageSize
        return newTotal - total
    }

    class TargetPage {
        @JvmField var value = -1

        fun update(page: Int) {
            value = page
        }
    }

    companion object {
        /** animateScrollToPage: a spring from the current page to the index. */
        @JvmStatic suspend fun animateToIndex(state: PageState, index: Int) {
            state.animator.job = coroutineContext[Job]
            try {
                ScrollToIndexAnimator(state, index, 0f, AmplitudeEffect(null)).invoke(ScrollHandle { state.scrollBy(it) })
            } finally {
                state.animator.job = null
            }
        }
    }
}

/** The scroll scope over a pager: its last visible page, a snap, and the distance to a page. */
class IndexScrollScope(private val scope: ScrollHandle, private val slider: PageState, kind: Byte) {
    fun lastVisibleIndex(): Int =
        slider.coerceIndex(slider.current + slider.visiblePages - 1 + if (slider.offset > 0f) 1 else 0)

    fun snapTo(index: Int) {
        slider.current = slider.coerceIndex(index)
        slider.offset = 0f
    }

    fun distanceTo(index: Int): Float = (index - slider.current) * slider.pageSize - slider.offset

    fun scrollBy(pixels: Float): Float = scope.scrollBy(pixels)
}

object ScrollDefaults {
    /** Pages past which animateScrollToPage snaps first. */
    @JvmField val value = 3

    /** Compose's NoOpScrollScope: takes the whole delta. */
    @JvmField val initialProvider = DecayProvider { it }
}

class FloatBox {
    @JvmField var value = 0f
}

/** Each animation frame scrolls by the change since the last and keeps what was consumed (kind 11). */
class ScrollFrameBlock(private val box: FloatBox, private val scope: IndexScrollScope, kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        box.value += scope.scrollBy(value - box.value)
    }
}

object ValueDriver {
    /** Compose's animate(0, target, spec): frames along the vectorized spec until it settles at the target. */
    suspend fun driveFloat(target: Float, spec: MotionSpec, block: (Float, Float) -> Unit) {
        val vectorized = spec.a(MathUtils.q)
        val clock = FrameClocks.of(coroutineContext)
        var start = Long.MIN_VALUE
        while (true) {
            val done = clock.a { frame ->
                if (start == Long.MIN_VALUE) start = frame
                val playTime = frame - start
                val value = vectorized.valueAt(playTime, 0f, target, 0f)
                val velocity = vectorized.velocityAt(playTime, 0f, target, 0f)
                val settled = Math.abs(value - target) < 0.5f && Math.abs(velocity) < 1f || playTime > 10_000_000_000L
                if (settled) block(target, 0f) else block(value, velocity)
                settled
            }
            if (done) return
        }
    }
}

class ScrollProgress {
    @JvmField var job: Job? = null

    fun isRunning(): Boolean = job?.isActive == true
}

class Held<T>(@JvmField val value: T)

class PagerScope(@JvmField val scope: CoroutineScope)

/** stopScroll, launched when a fling's last sliver is snapped: cancels the scroll animation running. */
class PageSettleCoroutine(val state: PageState, continuation: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(param1: Any?, param2: Any?): Any? =
        (create(param2 as Continuation<Any?>, param1) as PageSettleCoroutine).invokeSuspend(Unit)

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> =
        PageSettleCoroutine(state, continuation, kind)

    override fun invokeSuspend(result: Any?): Any? {
        state.animator.job?.cancel()
        return Unit
    }
}

/** The pager fling's remaining-distance callback: the page the fling will end on becomes the target page. */
internal class FlingCallback(private val updater: SliderValueUpdater, target: ScrollTarget, kind: Int) :
    (Float) -> Unit {
    override fun invoke(remaining: Float) {
        val state = updater.content
        if (state.pageSize > 0f) {
            state.targetPage.update(state.coerceIndex(state.current + Math.round((state.offset + remaining) / state.pageSize)))
        }
    }
}
