/*
 * Works out an Activity's window bounds, builds media metadata decoders, stores and reads seen
 * IDs, and resolves a playable video URL. Each instance is told apart only by its kind byte, and
 * computeBounds picks its bounds strategy from that byte. The companion object creates all the
 * shared instances and layout constants once, in its init block. It also keeps a lazily built
 * image loader, guarded by a lock. The seen-ID methods share DATE_KEY and SEEN_IDS_KEY, and
 * resolvePlayUrl makes a view request whose cid the play request needs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import kotlinx.serialization.json.JsonArray
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BiliPlaybackHelper(@JvmField public val kind: Byte) :
    WindowBoundsHelper, DensitySource, DrawCacheParams, HelperRole, ServiceRole {
    override val drawDensity: DensityScale
        get() = UNIT_DENSITY

    /**
     * Returns a new Rect. Kind 3 starts from the display's rect size, kind 4 starts from the
     * hidden app bounds, and every other kind reads the hidden window bounds, handing off to
     * KIND_4 if reflection fails.
     */
    override fun computeBounds(activity: Activity): Rect {
        val rect = Rect()
        when (kind.toInt()) {
            3 -> {
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                // In multi-window mode the reported rect is returned as is; the navigation bar is
                // only added back in full screen.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // If the platform dimen is not found, the bar height is taken as 0, so the
                    // checks below can only change a rect that already matches the real size.
                    val dimensionPixelSize =
                        if (identifier > 0) {
                            resources.getDimensionPixelSize(identifier)
                        } else {
                            0
                        }
                    val i = rect.bottom
                    val i2 = dimensionPixelSize + i
                    // If the bar fits under the rect, for example bottom 2260 plus bar 140 equals
                    // real height 2400, the bottom grows to 2400. Otherwise the bar is taken to
                    // sit on the right, and the right edge grows only if right plus bar equals the
                    // real width.
                    if (i2 == point.y) {
                        rect.bottom = i2
                    } else {
                        val i3 = rect.right
                        val i4 = dimensionPixelSize + i3
                        if (i4 == point.x) {
                            rect.right = i4
                        }
                    }
                }
                return rect
            }

            4 -> {
                val configuration = activity.resources.configuration
                try {
                    // The window bounds live in the hidden Configuration.windowConfiguration field.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    val method =
                        if (activity.isInMultiWindowMode) {
                            windowConfiguration.javaClass
                                .getDeclaredMethod("getBounds")
                        } else {
                            windowConfiguration.javaClass
                                .getDeclaredMethod("getAppBounds")
                        }
                    rect.set(method.invoke(windowConfiguration) as Rect)
                } catch (e: java.lang.Exception) {
                    // Only reflection failures fall back to the display's rect size and go on to
                    // the corrections below; any other exception is rethrown.
                    if (e is NoSuchFieldException ||
                        e is NoSuchMethodException ||
                        e is IllegalAccessException ||
                        e is InvocationTargetException
                    ) {
                        Log.w(WindowBoundsLog.TAG, e)
                        activity.windowManager.defaultDisplay.getRectSize(rect)
                    } else {
                        throw e
                    }
                }
                val defaultDisplay2 = activity.windowManager.defaultDisplay
                val point2 = Point()
                defaultDisplay2.getRealSize(point2)
                // This is the same navigation-bar extension as kind 3, with one more case for a
                // bar on the left.
                if (!activity.isInMultiWindowMode) {
                    val resources2 = activity.resources
                    val identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android")
                    var dimensionPixelSize2 = 0
                    if (identifier2 > 0) {
                        dimensionPixelSize2 = resources2.getDimensionPixelSize(identifier2)
                    }
                    val i6 = rect.bottom
                    val i7 = dimensionPixelSize2 + i6
                    if (i7 == point2.y) {
                        rect.bottom = i7
                    } else {
                        val i8 = rect.right
                        val i9 = dimensionPixelSize2 + i8
                        if (i9 == point2.x) {
                            rect.right = i9
                        } else {
                            val i10 = rect.left
                            // A left edge equal to the bar height is taken as a bar on the left,
                            // so the rect is moved back to start at 0.
                            if (i10 == dimensionPixelSize2) {
                                rect.left = 0
                            }
                        }
                    }
                }
                // The cutout correction runs only while the rect is still smaller than the real
                // display in some dimension, and never in multi-window mode.
                if (rect.width() < point2.x || rect.height() < point2.y) {
                    if (!activity.isInMultiWindowMode) {
                        var displayCutout: DisplayCutout? = null
                        try {
                            // The cutout is read from the hidden DisplayInfo of the display.
                            val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                            constructor.isAccessible = true
                            val displayInfo = constructor.newInstance()
                            val displayClass = defaultDisplay2.javaClass
                            val declaredMethodFound = displayClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                            declaredMethodFound.isAccessible = true
                            declaredMethodFound.invoke(defaultDisplay2, displayInfo)
                            val declaredField = displayInfo.javaClass.getDeclaredField("displayCutout")
                            declaredField.isAccessible = true
                            val cutoutValue = declaredField.get(displayInfo)
                            if (cutoutValue is DisplayCutout) {
                                displayCutout = cutoutValue
                            }
                        } catch (e2: java.lang.Exception) {
                            // If reading the cutout fails through reflection, it is logged and the
                            // rect is kept as it is; any other exception is rethrown.
                            if (e2 is ClassNotFoundException ||
                                e2 is NoSuchMethodException ||
                                e2 is NoSuchFieldException ||
                                e2 is IllegalAccessException ||
                                e2 is InvocationTargetException ||
                                e2 is InstantiationException
                            ) {
                                Log.w(WindowBoundsLog.TAG, e2)
                            } else {
                                throw e2
                            }
                        }
                        // Each edge is pushed out to the display edge when its gap equals that
                        // side's safe inset. For example, with real width 1080, right 1000 and
                        // safeInsetRight 80, the right edge becomes 1080.
                        if (displayCutout != null) {
                            val cutout: DisplayCutout = displayCutout
                            run {
                                val rect3 = rect
                                if (rect3.left == cutout.safeInsetLeft) {
                                    rect3.left = 0
                                }
                                if (point2.x - rect3.right == cutout.safeInsetRight) {
                                    rect3.right += cutout.safeInsetRight
                                }
                                if (rect3.top == cutout.safeInsetTop) {
                                    rect3.top = 0
                                }
                                if (point2.y - rect3.bottom == cutout.safeInsetBottom) {
                                    rect3.bottom += cutout.safeInsetBottom
                                }
                            }
                        }
                    }
                }
                return rect
            }

            else -> {
                val configuration2 = activity.resources.configuration
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration2)
                    val windowBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                    // A copy is returned, so the caller can change the Rect without touching the
                    // configuration's own object.
                    return Rect(windowBounds as Rect)
                } catch (e2: java.lang.Exception) {
                    if (e2 is NoSuchFieldException ||
                        e2 is NoSuchMethodException ||
                        e2 is IllegalAccessException ||
                        e2 is InvocationTargetException
                    ) {
                        Log.w(WindowBoundsLog.TAG, e2)
                        // The fallback runs kind 4's path on the same activity, which itself can
                        // fall back to the display's rect size.
                        return KIND_4.computeBounds(activity)
                    } else {
                        throw e2
                    }
                }
            }
        }
    }

    /**
     * Picks a decoder from the sample MIME type, with emsg and DVB AIT sharing TableMessageDecoder
     * under arguments 1 and 0. An unsupported type goes to Logger.throwIllegalArgumentMessage, and
     * null is returned if that call comes back. supportsFormat accepts exactly these five types,
     * so the two lists must be kept the same.
     */
    public fun createDecoder(format: TrackFormat): MetaDecoder? = when (val mimeType = format.sampleMimeType) {
        "application/x-emsg" -> TableMessageDecoder(1)
        "application/id3" -> Id3MetadataDecoder(null)
        "application/x-scte35" -> SpliceMetadataDecoder()
        "application/x-icy" -> IcyMetadataDecoder()
        "application/vnd.dvb.ait" -> TableMessageDecoder(0)
        else -> {
            Logger.throwIllegalArgumentMessage("Attempted to create decoder for unsupported MIME type: $mimeType")
            null
        }
    }

    /**
     * Unlike drawDensity, which always gives UNIT_DENSITY, this reads the real density from the
     * context's display metrics.
     */
    override fun displayDensity(context: Context): Float = context.resources.displayMetrics.density

    // Both 32-bit halves hold the bits of Float.NaN, i.e. an unspecified size.
    public override val packedSize: Long
        get() = 9205357640488583168L

    /**
     * Always left-to-right, whatever the context.
     */
    public override val layoutDirection: LayoutDirectionKind
        get() = LAYOUT_DIRECTION

    /**
     * An empty list writes nothing. Otherwise the store for this context is edited through a
     * StoreEditBlock holding this helper and the paths, and any failure is swallowed by
     * runCatching.
     */
    public suspend fun saveSeenIds(
        context: Context,
        paths: ArrayList<*>
    ) {
        if (paths.isEmpty()) return
        runCatching {
            editStore(
                SeenStore.delegate.getValue(context, SeenStore.properties[0]),
                StoreEditBlock(this, paths, null, 6)
            )
        }
    }

    /**
     * Reads only the first snapshot of the store's data, and a failed read gives an empty set.
     */
    public suspend fun loadSeenIds(context: Context): Collection<String> {
        val preferences = runCatching {
            FlowOps.first(
                (SeenStore.delegate.getValue(context, SeenStore.properties[0]).store as FlowStore).data()
            ) as PreferenceSnapshot
        }.getOrNull()
        if (preferences != null) {
            val storedDate = preferences.get(DATE_KEY)
            // Today is formatted in the default time zone as yyyy-MM-dd, with US digits. A stored
            // date from any other day makes the cache count as empty.
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            if (storedDate == today) {
                val cached = (preferences.get(SEEN_IDS_KEY) as String?) ?: ""
                // IDs are newline-separated, blank lines are dropped and the Set removes
                // duplicates. For example, "a\n\nb\na" gives {a, b}.
                if (cached.isNotBlank()) return cached.split('\n').filter { it.isNotBlank() }.toSet()
            }
        }
        return emptySet()
    }

    public fun supportsFormat(format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Makes two requests with the same browser-like headers: the view lookup supplies the cid, and
     * the playurl lookup uses it. A failed fetch, a parse error or a missing cid makes the result
     * null rather than throwing.
     */
    suspend fun resolvePlayUrl(bvid: String): String? {
        val headers = mapOf(
            "User-Agent" to "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
            "Referer" to "https://www.bilibili.com",
            "Origin" to "https://www.bilibili.com"
        )
        val viewRaw = runCatching { HttpFetcher.fetch("https://api.bilibili.com/x/web-interface/view?bvid=$bvid", headers, null) }
            .getOrNull() ?: return null
        // A parse error or a missing field becomes cid 0, and the check below turns that into
        // null.
        val cid = runCatching {
            JsonAccess.longField(JsonAccess.objectField(HttpFetcher.json.parse(viewRaw), "data"), "cid")
        }.getOrNull() ?: 0L
        if (cid <= 0L) return null

        val playRaw = runCatching {
            HttpFetcher.fetch("https://api.bilibili.com/x/player/playurl?bvid=$bvid&cid=$cid&qn=64&fnval=1&fnver=0&platform=html5&high_quality=1",
                headers,
                null
            )
        }.getOrNull() ?: return null
        // First choice is the progressive durl list: the first entry with a non-blank url wins.
        val durl = runCatching {
            JsonAccess.arrayField(JsonAccess.objectField(HttpFetcher.json.parse(playRaw), "data"), "durl")
        }.getOrNull() as JsonArray?
        if (durl != null) {
            for (element in durl) {
                val obj = JsonAccess.asObject(element) ?: continue
                val url = JsonAccess.stringField(obj, "url")
                if (url.isNotBlank()) return url
            }
        }

        // If durl gives nothing, the same response is parsed again for the DASH video list.
        val videos = runCatching {
            JsonAccess.arrayField(
                JsonAccess.objectField(JsonAccess.objectField(HttpFetcher.json.parse(playRaw), "data"), "dash"),
                "video"
            )
        }.getOrNull() as JsonArray?
        if (videos != null) {
            val choices = videos.mapNotNull { element ->
                val obj = JsonAccess.asObject(element) ?: return@mapNotNull null
                // Either spelling of the key is accepted, and entries with neither are skipped.
                val url = JsonAccess.stringField(obj, "baseUrl").ifBlank { JsonAccess.stringField(obj, "base_url") }
                if (url.isBlank()) return@mapNotNull null
                VideoStream(
                    url,
                    JsonAccess.longField(obj, "width"),
                    JsonAccess.longField(obj, "height"),
                    JsonAccess.longField(obj, "bandwidth")
                )
            }
            if (choices.isNotEmpty()) {
                // Portrait streams, where height is greater than width, are kept if there are any.
                // Of those, streams whose shorter side is at least 360 are kept if there are any.
                // The lowest bandwidth then wins. For example, 720x1280 at 2M, 360x640 at 800k and
                // 240x426 at 300k gives 360x640. Square streams don't count as portrait, and on
                // equal bandwidth minBy keeps the first.
                val portraitPreferredList = choices.filter { it.height > it.width }
                val candidateList = if (portraitPreferredList.isNotEmpty()) portraitPreferredList else choices
                val clearList = candidateList.filter { minOf(it.width, it.height) >= 360L }
                val finalCandidates = if (clearList.isNotEmpty()) clearList else candidateList
                val selected = finalCandidates.minBy { it.bandwidth }
                return selected.url
            }
        }
        // Reached when neither durl nor dash gives a usable URL.
        return null
    }

    public companion object {
        @JvmField
        @Volatile
        var imageLoaderInstance: ImageLoaderHolder? = null

        /**
         * In each BiasPoint the first value is horizontal and the second vertical, going from -1
         * (start or top) through 0 (center) to 1 (end or bottom).
         */
        @JvmField
        val TOP_START: BiasPoint

        @JvmField
        val TOP_CENTER: BiasPoint

        @JvmField
        val TOP_END: BiasPoint

        @JvmField
        val CENTER_START: BiasPoint

        @JvmField
        val CENTER: BiasPoint

        @JvmField
        val CENTER_END: BiasPoint

        @JvmField
        val BOTTOM_START: BiasPoint

        @JvmField
        val BOTTOM_CENTER: BiasPoint

        @JvmField
        val BOTTOM_END: BiasPoint

        @JvmField
        val TOP: VerticalBias

        @JvmField
        val CENTER_VERTICALLY: VerticalBias

        @JvmField
        val BOTTOM: VerticalBias

        @JvmField
        val START: HorizontalBias

        @JvmField
        val CENTER_HORIZONTALLY: HorizontalBias

        /**
         * The KIND_ fields are shared instances, and each passes its number as kind, so only 3 and
         * 4 have their own computeBounds branch.
         */
        @JvmField
        val KIND_1: BiliPlaybackHelper

        @JvmField
        val KIND_2: BiliPlaybackHelper

        @JvmField
        val KIND_3: BiliPlaybackHelper

        @JvmField
        val KIND_4: BiliPlaybackHelper

        @JvmField
        val KIND_5: BiliPlaybackHelper

        @JvmField
        val LOGGER: Logger

        @JvmField
        val KIND_7: BiliPlaybackHelper

        @JvmField
        val KIND_8: BiliPlaybackHelper

        @JvmField
        val CHOICE_1: IndexedChoice

        @JvmField
        val CHOICE_2: IndexedChoice

        @JvmField
        val KIND_10: BiliPlaybackHelper

        @JvmField
        val KIND_11: BiliPlaybackHelper

        @JvmField
        val KIND_12: BiliPlaybackHelper

        @JvmField
        val KIND_13: BiliPlaybackHelper

        @JvmField
        val KIND_14: BiliPlaybackHelper

        @JvmField
        val KIND_15: BiliPlaybackHelper

        @JvmField
        val KIND_16: BiliPlaybackHelper

        @JvmField
        val KIND_17: BiliPlaybackHelper

        @JvmField
        val LAYOUT_DIRECTION: LayoutDirectionKind

        @JvmField
        val UNIT_DENSITY: FixedDensityScale

        @JvmField
        val KIND_18: BiliPlaybackHelper

        @JvmField
        val KIND_19: BiliPlaybackHelper

        @JvmField
        val KIND_20: BiliPlaybackHelper

        @JvmField
        val DATE_KEY: PreferenceKey<String>

        @JvmField
        val SEEN_IDS_KEY: PreferenceKey<String>

        @JvmField
        val UNSPECIFIED_EDGES: EdgeValues

        @JvmField
        val KIND_22: BiliPlaybackHelper

        @JvmField
        val KIND_23: BiliPlaybackHelper

        @JvmField
        val KIND_24: BiliPlaybackHelper

        @JvmField
        val KIND_25: BiliPlaybackHelper

        @JvmField
        val KIND_26: BiliPlaybackHelper

        @JvmField
        val KIND_27: BiliPlaybackHelper

        @JvmField
        val KIND_28: BiliPlaybackHelper

        @JvmField
        val KIND_29: BiliPlaybackHelper

        init {
            TOP_START = BiasPoint(-1f, -1f)
            TOP_CENTER = BiasPoint(0f, -1f)
            TOP_END = BiasPoint(1f, -1f)
            CENTER_START = BiasPoint(-1f, 0f)
            CENTER = BiasPoint(0f, 0f)
            CENTER_END = BiasPoint(1f, 0f)
            BOTTOM_START = BiasPoint(-1f, 1f)
            BOTTOM_CENTER = BiasPoint(0f, 1f)
            BOTTOM_END = BiasPoint(1f, 1f)
            TOP = VerticalBias(-1f)
            CENTER_VERTICALLY = VerticalBias(0f)
            BOTTOM = VerticalBias(1f)
            START = HorizontalBias(-1f)
            CENTER_HORIZONTALLY = HorizontalBias(0f)
            KIND_1 = BiliPlaybackHelper(1)
            KIND_2 = BiliPlaybackHelper(2)
            KIND_3 = BiliPlaybackHelper(3)
            KIND_4 = BiliPlaybackHelper(4)
            KIND_5 = BiliPlaybackHelper(5)
            LOGGER = Logger(16)
            KIND_7 = BiliPlaybackHelper(7)
            KIND_8 = BiliPlaybackHelper(8)
            CHOICE_1 = IndexedChoice(1)
            CHOICE_2 = IndexedChoice(2)
            KIND_10 = BiliPlaybackHelper(10)
            KIND_11 = BiliPlaybackHelper(11)
            KIND_12 = BiliPlaybackHelper(12)
            KIND_13 = BiliPlaybackHelper(13)
            KIND_14 = BiliPlaybackHelper(14)
            KIND_15 = BiliPlaybackHelper(15)
            KIND_16 = BiliPlaybackHelper(16)
            KIND_17 = BiliPlaybackHelper(17)
            LAYOUT_DIRECTION = LayoutDirectionKind.Ltr
            // This is the fixed scale that drawDensity returns for every instance.
            UNIT_DENSITY = FixedDensityScale(1f, 1f)
            KIND_18 = BiliPlaybackHelper(18)
            KIND_19 = BiliPlaybackHelper(19)
            KIND_20 = BiliPlaybackHelper(20)
            // loadSeenIds reads these two keys: "date" holds the day the IDs were saved and
            // "seen_ids" holds the newline-joined IDs.
            DATE_KEY = PreferenceKey<String>("date")
            SEEN_IDS_KEY = PreferenceKey<String>("seen_ids")
            // All four edges are NaN, marking each side as unspecified.
            UNSPECIFIED_EDGES = EdgeValues(
                Float.NaN,
                Float.NaN,
                Float.NaN,
                Float.NaN
            )
            KIND_22 = BiliPlaybackHelper(22)
            KIND_23 = BiliPlaybackHelper(23)
            KIND_24 = BiliPlaybackHelper(24)
            KIND_25 = BiliPlaybackHelper(25)
            KIND_26 = BiliPlaybackHelper(26)
            KIND_27 = BiliPlaybackHelper(27)
            KIND_28 = BiliPlaybackHelper(28)
            KIND_29 = BiliPlaybackHelper(29)
        }

        /**
         * Double-checked locking on KIND_7. The first read skips the lock once a loader exists,
         * and the second read inside the lock stops two threads from each creating one.
         */
        @JvmStatic
        public fun imageLoader(context: Context): ImageLoaderHolder {
            val loader = imageLoaderInstance
            if (loader == null) {
                synchronized(KIND_7) {
                    val instance = imageLoaderInstance
                    if (instance == null) {
                        context.applicationContext
                        val imgLoader = ImageLoaderFactory.create(context)
                        imageLoaderInstance = imgLoader
                        return imgLoader
                    }
                    return instance
                }
            }
            return loader
        }
    }
}
