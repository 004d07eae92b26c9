/*
 * Holds three suspend helpers. runEngine only forwards its arguments to engine.a.
 * runEngineAndCache runs engine.b, registers or shuts down the engine's component callbacks under
 * a lock, and may store a bitmap result in the memory cache before wrapping everything in a te3.
 * syncPlayerState polls the ExoPlayer every 250 ms and copies its position, playing flag and
 * progress into Compose state, until the coroutine is cancelled.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal object PlayerSyncCoroutine {

    suspend fun runEngine(
        engine: vm0,
        fetched: la3,
        components: k00,
        request: b81,
        mappedData: Any?,
        options: wb2,
        eventListener: yn0
    ): Any? =
        engine.a(fetched, components, request, mappedData, options, eventListener)

    suspend fun runEngineAndCache(
        engine: vm0,
        request: b81,
        mappedData: Any?,
        options: wb2,
        eventListener: yn0,
        cacheKey: ux1?,
        chain: pr2?
    ): te3 {
        // result.b becomes the sampled flag and result.d the disk cache key in the extras below.
        val result = engine.b(request, mappedData, options, eventListener)

        // Registers the component callbacks once while the loader is still alive, otherwise shuts them down.
        val callbacks = engine.b
        synchronized(callbacks) {
            val loader = callbacks.j.get()
            if (loader != null) {
                // Once k is set, later calls skip this step, so the callbacks are registered only
                // once.
                if (callbacks.k == null) {
                    val context = loader.a
                    callbacks.k = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                // With no loader left, b() is called on the callbacks instead of registering them.
                callbacks.b()
            }
        }

        val memoryCacheService = engine.d
        var isCached = false
        if (request.k.k) {
            val memoryCache = (memoryCacheService.j as mr2).c.value
            // Only a BitmapDrawable result is stored. Any other drawable leaves isCached false.
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.a as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.b
                    val diskCacheKey = result.d
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    memoryCache.a.d(ux1(cacheKey.j, ep.U(cacheKey.k)), bitmap, ep.U(extras))
                    isCached = true
                }
            }
        }

        // The cache key is returned only when the bitmap was stored. The last flag is true only
        // for a non-null chain with g set.
        return te3(
            result.a,
            request,
            result.c,
            if (isCached) cacheKey else null,
            result.d,
            result.b,
            chain != null && chain.g
        )
    }

    suspend fun syncPlayerState(
        songs: MutableState<List<SongEntry>>,
        pager: DefaultPagerState,
        player: MutableState<ExoPlayer?>,
        position: MutableLongState,
        isPlaying: MutableState<Boolean>,
        rememberPosition: MutableState<Boolean>,
        progress: MutableFloatState
    ) {
        // The loop has no exit. It ends only when cancellation reaches the delay below.
        while (true) {
            val exoPlayer = player.value
            val duration = exoPlayer?.duration ?: 0L
            if (exoPlayer != null) {
                // A negative position is reported as 0.
                position.longValue = exoPlayer.currentPosition.coerceAtLeast(0L)
                isPlaying.value = exoPlayer.isPlaying
                if (rememberPosition.value) {
                    // If pager.k() is out of range, getOrNull gives null and only the position is
                    // saved.
                    val songId = songs.value.getOrNull(pager.k())?.song?.id
                    if (songId != null) {
                        LastPlayback.songId = songId
                    }
                    LastPlayback.positionMs = position.longValue
                }
            }
            var fraction = 0.0f
            // For example, a position of 30000 ms in a 120000 ms track gives 0.25. A position past
            // the end is clamped to 1. With no player or a duration of 0 or less, the fraction
            // stays 0.
            if (exoPlayer != null && duration > 0L) {
                fraction = (exoPlayer.currentPosition.toFloat() / duration).coerceIn(0.0f, 1.0f)
            }
            progress.floatValue = fraction
            delay(250L)
        }
    }
}
