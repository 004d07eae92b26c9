// Stand-in for Coil's image pipeline internals under their renamed names, as PlayerSyncCoroutine's
// engine helpers call them (called members only): the engine (vm0) with its execute (a) and
// intercept (b) steps, component callbacks (b), memory cache service (d); request (b81) and its
// options (k.k: memory cache writes allowed); cache key (ux1); success result (te3).
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

class la3
class k00
class wb2
class yn0
class pr2(@JvmField val g: Boolean)
class ux1(@JvmField val j: String, @JvmField val k: Map<*, *>)

class RequestOptions(@JvmField val k: Boolean)
class b81(@JvmField val k: RequestOptions)

/** The engine's intercepted result: drawable, sampled, data source, disk cache key. */
class EngineResult(@JvmField val a: Drawable?, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: String?)

class te3(
    drawable: Drawable?, request: b81, dataSource: Any?, memoryCacheKey: ux1?,
    diskCacheKey: String?, isSampled: Boolean, isPlaceholderCached: Boolean,
)

class ImageLoaderRef(@JvmField val a: Context)

/** The loader's system callbacks: registered once against the loader's context, shut down (b) when it is gone. */
class SystemCallbacks(@JvmField val j: WeakReference<ImageLoaderRef>) : ComponentCallbacks2 {
    @JvmField var k: Context? = null

    fun b() {
        k?.unregisterComponentCallbacks(this)
        k = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}
    @Deprecated("") override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}

class StrongCache { fun d(key: ux1, bitmap: Bitmap, extras: Map<*, *>) {} }
class MemoryCache(@JvmField val a: StrongCache)
class mr2(@JvmField val c: Lazy<MemoryCache?>)
class MemoryCacheService(@JvmField val j: Any)

abstract class vm0(@JvmField val b: SystemCallbacks, @JvmField val d: MemoryCacheService) {
    abstract fun a(fetched: la3, components: k00, request: b81, mappedData: Any?, options: wb2, eventListener: yn0): Any?
    abstract fun b(request: b81, mappedData: Any?, options: wb2, eventListener: yn0): EngineResult
}
