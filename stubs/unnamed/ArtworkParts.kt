package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Stand-ins for the library internals (renamed) ArtworkLoadContinuation's other kinds use: the
// bring-into-view animation (kind 0: ContentInViewNode as ArtworkSource, its animation state and
// spec) and a size lookup on a repository's dispatcher (kind 2). Called members only; nothing in
// the app starts these kinds.

/** Compose's Color as a value, under the name the colour kind uses. */
typealias PackedColor = ColorValue

typealias ArtworkSource = ScrollController

/** calculateScrollDelta: nothing is laid out here, so no delta. */
fun ArtworkSource.prepare(spec: ScrollSpec, containerSize: Long): Float = 0f

/** Compose's BringIntoViewSpec. */
class ScrollSpec

/** Compose's UpdatableAnimationState: value (prepared) animated to zero; here it is settled at once. */
class AnimatableHolder : ScrollOwner() {
    @JvmField var prepared = 0f

    suspend fun animate(beforeFrame: tz0, afterFrame: () -> Unit) {
        prepared = 0f
        afterFrame()
    }
}

/** The animation's after-frame step (kind 3): takes up a new delta from its node. */
class AnimateLambda(
    @JvmField val content: ArtworkSource,
    @JvmField val animatable: AnimatableHolder,
    @JvmField val spec: ScrollSpec,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        animatable.prepared = content.prepare(spec, 0L)
    }
}

/** A packed size (width high, height low) as a value. */
class SizeResult(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun isZero(packed: Long) = packed == 0L
        @JvmStatic fun equalsPacked(packed: Long, other: SizeResult) = packed == other.value
    }
}

object SizePacking {
    @JvmStatic fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

open class SizeSource

/** A size lookup with its dispatcher: resolve answers nothing here. */
open class SizeRepository : SizeSource() {
    @JvmField val dispatcher: CoroutineContext = Dispatchers.Default
    open fun resolve(request: ResizeRequest): SizeResult? = null
}

class ResizeRequest(packedSize: Long, extra: Any?, repository: SizeRepository, key: String)

/** The lookup run on the repository's dispatcher (kind 4). */
class RepositoryCallLambda(private val repository: SizeRepository, private val request: ResizeRequest, completion: Any?, kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.resolve(request)
}

fun interface ScrollCounter {
    fun accept(value: Int)
}

/** The item the size is for, its key. */
class SizedContent(@JvmField val key: String)
class SizedValue(@JvmField val content: SizedContent)
fun interface SizeListener {
    fun onChange(value: SizedValue)
}

/** Tracks the current item, its counter and listener, and the last size applied. */
class SizeTracker(@JvmField var current: SizedValue, @JvmField val counter: ScrollCounter, @JvmField val listener: SizeListener) {
    @JvmField var lastSize: SizeResult? = null
    fun currentValue() = current

    companion object {
        @JvmStatic fun withSize(content: SizedContent, size: Long) = SizedValue(content)
    }
}
