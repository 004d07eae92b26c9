/*
 * Passes on a level, clamped to 0..1, only when it beats the last level passed by more than
 * 0.0001.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * 阈值过滤器，只在数值比上次返回的值大出一定阈值时才返回它
 */
public final class ThresholdFilter {
    
    /**
     * Starts at -1 so the first non-NaN level passes; after 0.5, an update of 0.50005 yields null
     * and 0.6 yields 0.6.
     */
    public float lastEmittedWatchLevel = -1f;

    public final Float update(float level) {
        if (Float.isNaN(level)) {
            return null;
        }
        float clamped = RangesKt.coerceIn(level, 0f, 1f);
        if (clamped > lastEmittedWatchLevel + 0.0001f) {
            lastEmittedWatchLevel = clamped;
            return clamped;
        }
        return null;
    }

}
