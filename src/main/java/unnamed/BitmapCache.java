/*
 * Defines a cache of bitmaps by MemoryCacheKey, with extras on insert and trimming by memory
 * level.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void put(final MemoryCacheKey key, final Bitmap bitmap, final Map extras);

    CachedBitmap get(final MemoryCacheKey key);

    void trimMemory(final int level);
}
