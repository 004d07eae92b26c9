// Media3's MediaItem parts under the names EditActionContinuation builds an MV item with: each a
// thin subclass of the stand-in already serving under another name (MediaEntry, ClippingConfig,
// LiveConfig, DrmConfig, PlaybackConfig, RequestInfo, the empty ImmutableList).
package unnamed

import android.net.Uri

open class MediaBuilder : ClippingBuilder()
class MediaItemKey(builder: MediaBuilder) : ClippingConfig(builder)
open class MediaConfigBuilder : LiveConfigBuilder()
class MediaConfig(builder: MediaConfigBuilder) : LiveConfig(builder)

/** DrmConfiguration.Builder: d the scheme UUID, e the licence URI, as the compiled code reads them. */
class MediaKeyBuilder : DrmConfigBuilder() {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

class MediaKey(builder: MediaKeyBuilder) : DrmConfig(builder)

open class ItemSequence(items: Array<Any?>) : ItemList(items)

object ItemSequences {
    @JvmField val k = ItemSequence(arrayOf())
}

class MediaPlayerBuilder(items: Array<Any?>) : ItemSequence(items) {
    companion object {
        @JvmField val n = MediaPlayerBuilder(arrayOf())
    }
}

class MediaRequest(
    uri: Uri, mimeType: String?, drm: MediaKey?, ads: Any?, streamKeys: List<*>, cacheKey: String?,
    subtitles: MediaPlayerBuilder, imageDurationMs: Long,
) : PlaybackConfig(uri, mimeType, drm, ads, streamKeys, cacheKey, subtitles, imageDurationMs)

class MediaRequestInfo : RequestInfo() {
    companion object {
        @JvmField val d = MediaRequestInfo()
    }
}

object mw1 {
    /** MediaMetadata.EMPTY. */
    @JvmField val L: SongMetadata = SongMetadata.EMPTY
}

class MediaSourceHolder(
    mediaId: String, clipping: MediaItemKey, request: MediaRequest?, live: MediaConfig, metadata: SongMetadata,
    info: MediaRequestInfo,
) : MediaEntry(mediaId, clipping, request, live, metadata, info) {
    companion object {
        @JvmField val g = MediaSourceHolder("", MediaItemKey(MediaBuilder()), null, MediaConfig(MediaConfigBuilder()),
            SongMetadata.EMPTY, MediaRequestInfo.d)
    }
}
