/*
 * Packs three unrelated suspend tasks into one class. Each constructor fixes variant and stores
 * its arguments in shared untyped fields, and invoke casts them back for its branch. Variant 0
 * prepares artwork content and then starts an animation on a holder. Variant 1 finds a dominant
 * colour through a per-key cache backed by a tiny image load. Variant 2 fetches a resized value
 * from a repository and publishes it to a tracker only while it is still current. timeout, source
 * and target mean different things per variant, so each field must be read with the cast its own
 * branch uses.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Three suspend blocks sharing one class; [variant] selects which one [invoke] runs:
 * 0 prepares and runs an animation, 1 extracts a colour from an image, 2 applies a resized value.
 */
class ArtworkLoadContinuation : suspend (Any?) -> Unit {
    /**
     * invoke dispatches on this; any value other than 0 or 1 takes the resize branch.
     */
    private val variant: Byte
    /**
     * Holds the animatable in variant 0, the image data in variant 1 and the size key in variant
     * 2.
     */
    private val receiver: Any?
    private val timeout: Long
    /**
     * Holds the artwork content in variant 0, the cache key in variant 1 and the size captured at
     * construction in variant 2.
     */
    private val source: Any?
    private val target: Any?
    private val context: Any?
    private var sizeSource: SizeSource? = null

    /**
     * Resize variant: timeout here carries a packed size, not a duration, and only this
     * constructor sets sizeSource, so it stays null in the other variants.
     */
    constructor(
        sizeSource: SizeSource,
        key: String,
        timeout: Long,
        size: SizeResult,
        tracker: SizeTracker,
        counter: ScrollCounter,
    ) {
        variant = 2
        this.sizeSource = sizeSource
        receiver = key
        this.timeout = timeout
        source = size
        target = tracker
        context = counter
    }

    /**
     * Animation variant; the scope needed at run time arrives as invoke's argument instead of
     * being stored.
     */
    constructor(
        animatable: AnimatableHolder,
        content: ArtworkSource,
        spec: ScrollSpec,
        timeout: Long,
        job: JobHandle,
    ) {
        variant = 0
        receiver = animatable
        source = content
        target = spec
        this.timeout = timeout
        context = job
    }

    /**
     * Colour variant: timeout carries the fallback colour in packed form, published when there is
     * no data or key.
     */
    constructor(
        data: Any?,
        key: String,
        timeout: Long,
        colorState: ObservableValue<PackedColor>,
        context: Context,
    ) {
        variant = 1
        receiver = data
        source = key
        this.timeout = timeout
        target = colorState
        this.context = context
    }

    /**
     * value is used only by variant 0, where it must be a PreFlingLambda; the other branches
     * ignore it.
     */
    override suspend fun invoke(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val spec = target as ScrollSpec
                val content = source as ArtworkSource
                val animatable = receiver as AnimatableHolder
                val scope = value as PreFlingLambda
                // prepare receives the stored timeout, and its result is stored on the holder
                // before animate is called.
                animatable.prepared = content.prepare(spec, timeout)
                val job = context as JobHandle
                val editAction = EditActionContinuation(content, animatable, job, scope)
                val animate = AnimateLambda(content, animatable, spec, 3.toByte())
                animatable.animate(editAction, animate)
            }
            1 -> {
                val colorState = target as ObservableValue<PackedColor>
                val key = source as String
                // Null data or an empty key skips both the cache and the load and publishes the
                // fallback colour at once.
                if (receiver == null || key.length == 0) {
                    colorState.value = PackedColor(timeout)
                    return
                }
                // The cache stores ARGB ints under the same key, so a hit is converted back to a
                // colour without loading the image.
                val cached = ColorCache.cache.get(key) as Int?
                if (cached != null) {
                    colorState.value = PackedColor(UiUtils.colorFromArgb(cached))
                    return
                }
                val appContext = this.context as Context
                // Any exception while building or loading becomes null, which leaves colorState
                // unchanged.
                val color = runCatching {
                    val builder = ImageRequestBuilder(appContext)
                    builder.data = receiver
                    // A 16×16 target keeps the decode small, since only an overall colour is
                    // extracted.
                    builder.sizeResolver = FixedSizeResolver(PixelSize(PixelDimension(16), PixelDimension(16)))
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    // Pixels of hardware bitmaps cannot be read, so a software bitmap is needed
                    // for dominantColor.
                    builder.allowHardware = false
                    builder.cachePolicy = CachingMode.DISABLED
                    val request = builder.build()
                    val loader = ImageLoaderHolder.get(appContext)
                    // The loader call runs on the main dispatcher, without redispatching if
                    // already on it.
                    val result = withContext(
                        Dispatchers.Main.immediate,
                        LoaderCallLambda(loader, request, null, 27.toByte())
                    ) as ImageLoadResult
                    // A drawable that is not a BitmapDrawable yields null, so nothing is cached or
                    // published.
                    val bitmap = (result.drawable() as? BitmapDrawable)?.bitmap
                    if (bitmap != null) PackedColor(ColorCache.dominantColor(bitmap)) else null
                }.getOrNull()
                // Only a successful extraction writes the cache and the state; later runs with
                // this key then take the cache path.
                if (color != null) {
                    ColorCache.cache.put(key, UiUtils.toArgb(color.value))
                    colorState.value = color
                }
            }
            else -> {
                val counter = context as ScrollCounter
                val key = receiver as String
                val tracker = target as SizeTracker
                val repository = sizeSource as SizeRepository
                // An empty key or a zero packed size skips the repository call and publishes
                // nothing.
                val packedSize = timeout
                val resized = if (key.length != 0 && !SizeResult.isZero(packedSize)) {
                    val request = ResizeRequest(packedSize, null, repository, key)
                    // Runs on the repository's own dispatcher and may return null, in which case
                    // nothing is published.
                    withContext(
                        repository.dispatcher,
                        RepositoryCallLambda(repository, request, null, 4.toByte())
                    ) as SizeResult?
                } else {
                    null
                }
                if (resized != null) {
                    val packed = resized.value
                    // Width sits in the high 32 bits and height in the low 32, so
                    // 0x000000C8_00000064 gives width 200 and height 100.
                    val width = (packed shr 32).toInt()
                    counter.accept(width)
                    val height = (packed and 0xffffffffL).toInt()
                    counter.accept(height)
                    // Repacked after both halves have gone through counter.accept.
                    val size = SizePacking.pack(width, height)
                    // Published only when the size differs from the one captured at construction,
                    // the tracker still shows content for this key and still uses this counter;
                    // otherwise the result is stale and dropped.
                    if (!SizeResult.equalsPacked(size, source as SizeResult) &&
                        tracker.currentValue().content.key == key && counter === tracker.counter
                    ) {
                        // The listener receives the current content carrying the new size, and
                        // lastSize records that size.
                        tracker.listener.onChange(SizeTracker.withSize(tracker.currentValue().content, size))
                        tracker.lastSize = SizeResult(size)
                    }
                }
            }
        }
    }
}
