/*
 * Builds an item whose playback config is present only when a URI was set, with default clipping
 * and live settings and an empty request.
 */
package androidx.media3.common;

import android.net.Uri;

import java.util.Collections;

import unnamed.C;
import unnamed.ClippingBuilder;
import unnamed.ClippingConfig;
import unnamed.LiveConfig;
import unnamed.LiveConfigBuilder;
import unnamed.MediaEntry;
import unnamed.PlaybackConfig;
import unnamed.RegularList;
import unnamed.RequestInfo;
import unnamed.SongMetadata;

/** Stand-in for Media3's MediaItem and its Builder; the item itself is the renamed MediaEntry. */
public final class MediaItem extends MediaEntry {
    MediaItem(String mediaId, PlaybackConfig localConfiguration, SongMetadata metadata) {
        super(mediaId, new ClippingConfig(new ClippingBuilder()), localConfiguration,
                new LiveConfig(new LiveConfigBuilder()), metadata, RequestInfo.EMPTY);
    }

    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private SongMetadata metadata = SongMetadata.EMPTY;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(SongMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaItem build() {
            PlaybackConfig config = uri == null ? null
                    : new PlaybackConfig(uri, null, null, null, Collections.EMPTY_LIST, null, RegularList.EMPTY, C.TIME_UNSET);
            return new MediaItem(mediaId, config, metadata);
        }
    }
}
