/*
 * Static pass-throughs, each forwarding one value unchanged to the matching setter of an Android
 * PlaybackMetrics.Builder. The builder is changed in place and nothing is returned.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsHelper {
   public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
	  builder.setAudioUnderrunCount(value);
   }

   /**
    * Durations are in milliseconds, as the builder's method names state.
    */
   public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
	  builder.setMediaDurationMillis(value);
   }

   /**
    * The byte count is a long, so transfers beyond the int range fit.
    */
   public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
	  builder.setNetworkBytesRead(value);
   }

   public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long value) {
	  builder.setNetworkTransferDurationMillis(value);
   }

   /**
    * Playback type, stream source and stream type take the int codes defined as PlaybackMetrics
    * constants.
    */
   public static void setPlaybackType(PlaybackMetrics.Builder builder, int value) {
	  builder.setPlaybackType(value);
   }

   public static void setStreamSource(PlaybackMetrics.Builder builder, int value) {
	  builder.setStreamSource(value);
   }

   public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
	  builder.setStreamType(value);
   }

   /**
    * Frame counts are ints, passed on without any check.
    */
   public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
	  builder.setVideoFramesDropped(value);
   }

   public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
	  builder.setVideoFramesPlayed(value);
   }
}
