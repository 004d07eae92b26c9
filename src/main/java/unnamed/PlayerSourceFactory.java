/*
 * Contract for building a MediaSource from a MediaItem, MediaInfo and a long value.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public interface PlayerSourceFactory extends PlayerFactory {
   MediaSource createSource(MediaItem item, MediaInfo info, long value);
}
