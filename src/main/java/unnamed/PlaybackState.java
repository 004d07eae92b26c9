/*
 * An immutable snapshot of a player's state. Each with method returns a full copy that changes one
 * field or group of fields and keeps the rest. The four position fields are volatile and the only
 * non-final ones. While isPlaying is true, estimatePositionUs uses them to extrapolate the current
 * position from positionUs and the clock anchor. createInitial builds the starting state from a
 * track selection.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    /**
     * Created once from a fresh Object, so every initial state shares this single instance for
     * both its period and its loading period.
     */
    public static final PeriodId PLACEHOLDER = new PeriodId(new Object());

    /**
     * Arguments are positional and many share a type, so swapping two longs or two PeriodIds still
     * compiles. Every copy method below passes all of them in this order.
     */
    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long contentPositionMs, long durationUs,
                         int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroups trackGroups,
                         TrackSelection trackSelectorResult, List metadataList, PeriodId loadingPeriodId,
                         boolean playWhenReady, int currentWindowIndex, int suppressionReason,
                         PlaybackSpeed playbackParameters, long bufferedPositionMs, long totalBufferedMs,
                         long positionUs, long positionAnchorMs, boolean offloadEnabled) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.contentPositionMs = contentPositionMs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.metadataList = metadataList;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.currentWindowIndex = currentWindowIndex;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionMs = bufferedPositionMs;
        this.totalBufferedMs = totalBufferedMs;
        this.positionUs = positionUs;
        this.positionAnchorMs = positionAnchorMs;
        this.offloadEnabled = offloadEnabled;
    }

    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long contentPositionMs;
    public final long durationUs;
    public final int playbackState;
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final TrackGroups trackGroups;
    public final TrackSelection trackSelectorResult;
    public final List metadataList;
    public final PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int currentWindowIndex;
    public final int suppressionReason;
    public final PlaybackSpeed playbackParameters;
    /**
     * These four fields can change after construction. volatile makes each single read current,
     * but a reader can still see positionUs and the anchor from different writes;
     * estimatePositionUs re-reads to avoid that.
     */
    public volatile long bufferedPositionMs;
    public volatile long totalBufferedMs;
    public volatile long positionUs;
    public volatile long positionAnchorMs;
    public final boolean offloadEnabled;

    /**
     * The initial state has playbackState 1 and playWhenReady false, so isPlaying is false and
     * estimatePositionUs returns positionUs 0 without reading the clock. The content position is
     * C.TIME_UNSET, and the timeline and track groups are empty.
     */
    public static PlaybackState createInitial(TrackSelection trackSelectorResult) {
        MediaTimeline timeline = MediaTimeline.EMPTY;
        PeriodId placeholderId = PLACEHOLDER;
        TrackGroups emptyTrackGroups = TrackGroups.EMPTY;
        RegularList emptyList = RegularList.EMPTY;
        PlaybackSpeed defaultParams = PlaybackSpeed.DEFAULT;
        return new PlaybackState(
                timeline, placeholderId, C.TIME_UNSET, 0L, 1, null, false,
                emptyTrackGroups, trackSelectorResult, emptyList, placeholderId, false,
                1, 0, defaultParams, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Freezes the current estimate into positionUs and restamps the anchor with elapsedRealtime.
     * Later estimates then extrapolate from this point rather than from the older anchor.
     */
    public final PlaybackState withPositionAnchor() {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                estimatePositionUs(), android.os.SystemClock.elapsedRealtime(), offloadEnabled);
    }

    public final PlaybackState withIsLoading(boolean loading) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, loading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    public final PlaybackState withLoadingPeriodId(PeriodId newLoadingPeriodId) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, newLoadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    /**
     * Besides the new period data, this resets the position anchor to the current time.
     * loadingPeriodId and bufferedPositionMs carry over unchanged.
     */
    public final PlaybackState withNewPeriod(PeriodId newPeriodId, long newPositionUs, long newContentPositionMs,
                                             long newDurationUs, long newTotalBufferedMs, TrackGroups newTrackGroups,
                                             TrackSelection newTrackSelectorResult, List newMetadataList) {
        return new PlaybackState(timeline, newPeriodId, newContentPositionMs, newDurationUs, playbackState, playbackError, isLoading,
                newTrackGroups, newTrackSelectorResult, newMetadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, newTotalBufferedMs,
                newPositionUs, android.os.SystemClock.elapsedRealtime(), offloadEnabled);
    }

    /**
     * Changes all three fields that isPlaying depends on. A copy made here can therefore switch
     * estimatePositionUs between the stored position and the extrapolated one.
     */
    public final PlaybackState withStateChange(int newCurrentWindowIndex, int newSuppressionReason, boolean newPlayWhenReady) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, newPlayWhenReady,
                newCurrentWindowIndex, newSuppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    /**
     * playbackState is kept as is; setting an error and changing the state are separate copies.
     */
    public final PlaybackState withPlaybackError(PlaybackError newPlaybackError) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, this.playbackState, newPlaybackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    public final PlaybackState withPlaybackParameters(PlaybackSpeed newPlaybackParameters) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, newPlaybackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    public final PlaybackState withPlaybackState(int newPlaybackState) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, newPlaybackState, playbackError, isLoading,
                trackGroups, this.trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    public final PlaybackState withOffloadEnabled(boolean newOffloadEnabled) {
        return new PlaybackState(timeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, newOffloadEnabled);
    }

    public final PlaybackState withTimeline(MediaTimeline newTimeline) {
        return new PlaybackState(newTimeline, periodId, contentPositionMs, durationUs, playbackState, playbackError, isLoading,
                trackGroups, trackSelectorResult, metadataList, loadingPeriodId, playWhenReady,
                currentWindowIndex, suppressionReason, playbackParameters, bufferedPositionMs, totalBufferedMs,
                positionUs, positionAnchorMs, offloadEnabled);
    }

    /**
     * When not playing, the stored positionUs is returned unchanged. Otherwise the elapsed time
     * since the anchor is scaled by playback speed and added to the base. A base converting to
     * 10000 ms, an anchor 1000 ms old and a speed of 1.5 give 11500 ms before converting back. The
     * cast truncates, so 3 ms at speed 0.5 adds 1 ms.
     */
    public final long estimatePositionUs() {
        if (!isPlaying()) return this.positionUs;
        long anchor;
        long base;
        // Read both volatile fields until they form a consistent pair.
        do {
            anchor = this.positionAnchorMs;
            base = this.positionUs;
        } while (anchor != this.positionAnchorMs);
        long elapsedMs = android.os.SystemClock.elapsedRealtime() - anchor;
        long baseMs = TimeUtil.usToMs(base);
        return TimeUtil.msToUs(baseMs + (long) (elapsedMs * this.playbackParameters.speed));
    }

    /**
     * True only when playbackState is 3, playWhenReady is set and suppressionReason is 0. If any
     * of these fails, position estimates stay at the stored value.
     */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }
}
