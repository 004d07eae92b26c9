/*
 * Owns a media-session controller connected to PlaybackService and publishes playback state
 * through a state flow. The constructor starts an asynchronous connection whose callback runs on
 * the main thread. Every method here that calls the controller checks it for null first, and
 * setMediaSource parks its work in pendingCommand instead of dropping it. Songs cross the session
 * boundary as media items whose metadata and extras are written by toMetadata and read back by
 * toWatchSong. Longer work, such as a delayed resume, position polling and state saving, runs as
 * coroutines launched in the supplied scope.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionToken;

import com.raltarex.watchmusic.data.model.AudioFormat;
import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;
import com.raltarex.watchmusic.player.PlaybackService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaControllerHolder {

    public final Context appContext;
    public final CoroutineScope scope;

    public ObservableFuture controllerFuture;
    public MediaController controller;
    public WatchSong currentSong;
    public LaunchedJob resumeJob;
    public LaunchedJob pendingSource;

    /**
     * The flow starts with no song. seekTo, setMediaSource and startLocal replace the value with
     * new or copied states, and stateSnapshot exposes the same flow read-only.
     */
    public final MutableFlow<PlaybackState2> stateFlow = MathUtils.mutableStateFlow(new PlaybackState2(null, false, 0L, 0L, 63));
    public final ReadableFlow stateSnapshot = FlowUtils.asReadOnly(stateFlow);
    public final PlayerListener listener;

    /**
     * These callbacks are set from outside. A null queueProvider makes saveCurrentPosition save an
     * empty queue with -1, and a null queueCallback makes the restore branch of togglePlayPause do
     * nothing.
     */
    public PlaybackActionHandler queueProvider;
    public PlaybackCallback shuffleCallback;
    public PlaybackActionHandler repeatCallback;
    public SongRestoreHandler queueCallback;

    public long lastPositionMs;
    public long lastSeekMs;
    public boolean isRestoring;

    public ContentSource2 pendingCommand;

    public boolean isBuffering;

    public MediaControllerHolder(Context context, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        // Only the application context is kept, and getClass throws NullPointerException if it is
        // null.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.listener = new PlayerListener(this);
        SessionToken sessionToken = new SessionToken(appContext, new ComponentName(appContext, (Class<?>) PlaybackService.class));

        // controller is not assigned here. ConnectCallback receives the same future and is added
        // as its listener.
        ObservableFuture builder = new MediaController.Builder(appContext, sessionToken).buildAsync();
        builder.getClass();
        this.controllerFuture = builder;

        ConnectCallback onConnected = new ConnectCallback(this, builder);

        Executor executor;
        // Getting the main executor from the context needs API 28. Older versions wrap a Handler
        // on the main looper, so the callback still runs on the main thread.
        if (Build.VERSION.SDK_INT >= 28) {
            executor = ContextHelper.mainExecutor(appContext);
        } else {
            Handler handler = new Handler(appContext.getMainLooper());
            executor = new HandlerExecutor(handler, (byte) 0);
        }
        builder.addListener(onConnected, executor);
    }

    /**
     * A blank album becomes null, and a null or blank cover URL leaves no artwork. Local path,
     * source and format go into extras only when non-null, with enums stored by name(); duration
     * is always written. toWatchSong reads these same values back.
     */
    public static SongMetadata toMetadata(WatchSong watchSong) {
        MetadataBuilder builder = new MetadataBuilder();
        builder.title = watchSong.getTitle();
        builder.artist = watchSong.getDisplayArtist();
        String album = watchSong.getAlbum();
        builder.albumTitle = StringsKt.isBlank(album) ? null : album;
        String coverUrl = watchSong.getCoverUrl();
        if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
            Uri uri = Uri.parse(coverUrl);
            builder.artworkUri = uri;
        }
        Bundle bundle = new Bundle();
        String localPath = watchSong.getLocalPath();
        if (localPath != null) bundle.putString("kiyo.localPath", localPath);
        SourceId source = watchSong.getSource();
        if (source != null) bundle.putString("kiyo.source", source.name());
        AudioFormat audioFormat = watchSong.getFormat();
        if (audioFormat != null) bundle.putString("kiyo.format", audioFormat.name());
        bundle.putLong("kiyo.durationMs", watchSong.getDurationMs());
        builder.extras = bundle;
        return new SongMetadata(builder);
    }

    /**
     * Returns null for a null item, missing metadata, or a null or blank title, and a blank media
     * id falls back to the title. Source and format are matched by enum name, so an unknown name
     * yields null. A missing duration reads as 0 from the Bundle, and a null artist or album
     * becomes an empty string. For example, an item with a blank id and the title "Song" comes
     * back with the id "Song".
     */
    public static WatchSong toWatchSong(MediaEntry mediaItem) {
        SongMetadata metadata;
        if (mediaItem == null || (metadata = mediaItem.metadata) == null) return null;
        CharSequence titleChars = metadata.title;
        String titleText = titleChars != null ? titleChars.toString() : null;
        if (titleText == null) return null;
        String title = StringsKt.isBlank(titleText) ? null : titleText;
        if (title == null) return null;

        BaseBundle extras = metadata.extras;

        String mediaId = mediaItem.mediaId;
        String id = StringsKt.isBlank(mediaId) ? titleText : mediaId;

        SourceId sourceId = null;
        String sourceName = extras != null ? extras.getString("kiyo.source") : null;
        if (sourceName != null) {
            Iterator iterator = SourceId.getEntries().iterator();
            while (iterator.hasNext()) {
                SourceId candidate = (SourceId) iterator.next();
                if (Intrinsics.areEqual(candidate.name(), sourceName)) {
                    sourceId = candidate;
                    break;
                }
            }
        }

        String artist = metadata.artist != null ? metadata.artist.toString() : null;
        if (artist == null) artist = "";
        String album = metadata.albumTitle != null ? metadata.albumTitle.toString() : null;
        if (album == null) album = "";
        long durationMs = extras != null ? extras.getLong("kiyo.durationMs") : 0L;
        Uri uri = metadata.artworkUri;
        String coverUrl = uri != null ? uri.toString() : null;
        String formatName = extras != null ? extras.getString("kiyo.format") : null;
        AudioFormat audioFormat = null;
        if (formatName != null) {
            Iterator iterator = AudioFormat.getEntries().iterator();
            while (iterator.hasNext()) {
                AudioFormat candidate = (AudioFormat) iterator.next();
                if (Intrinsics.areEqual(candidate.name(), formatName)) {
                    audioFormat = candidate;
                    break;
                }
            }
        }
        String localPath = extras != null ? extras.getString("kiyo.localPath") : null;
        return new WatchSong(id, sourceId, title, artist, album, durationMs, coverUrl, audioFormat, localPath, "", Collections.emptyMap());
    }

    /**
     * When the controller holds no items but a song is remembered, the song and lastPositionMs go
     * to queueCallback instead of the controller. Play and pause only toggle an item that is
     * already loaded.
     */
    public final void togglePlayPause() {
        MediaController mc = this.controller;
        if (mc == null) return;
        WatchSong song = this.currentSong;
        if (mc.getMediaItemCount() == 0 && song != null) {
            SongRestoreHandler handler = this.queueCallback;
            if (handler != null) {
                handler.invoke(song, this.lastPositionMs);
            }
            return;
        }
        if (mc.isPlaying()) {
            mc.pause();
        } else {
            mc.play();
        }
    }

    /**
     * lastSeekMs is cleared before the job starts, so a repeated call cannot launch the same
     * resume twice. If a resume job is still active, the value stays and a later call uses it.
     */
    public final void resumeAfterDelay() {
        long lastSeekMs = this.lastSeekMs;
        if (lastSeekMs <= 0) return;
        JobHandle activeJob = this.resumeJob;
        if (activeJob == null || !activeJob.isActive()) {
            this.lastSeekMs = 0L;
            MediaPositionSyncer resumeJob = new MediaPositionSyncer(this, lastSeekMs);
            this.resumeJob = MathUtils.launch(this.scope, null, resumeJob, 3);
        }

    }

    public final void setMediaSource(WatchSong song, ResolvedStream resolved) {
        MediaController mc = this.controller;
        if (mc != null) {
            // The header command is sent before setMediaItem and prepare, so it reaches the
            // session ahead of the new item.
            SessionCommand sessionCommand = new SessionCommand("kiyomusic.SET_HEADERS", Bundle.EMPTY);
            ServiceCompanion companion = PlaybackService.Companion;
            Map headers = resolved.getHeaders();
            companion.getClass();
            mc.sendCustomCommand(sessionCommand, ServiceCompanion.headersBundle(headers));

            DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
            Uri uri = resolved.getUrl() != null ? Uri.parse(resolved.getUrl()) : null;
            String mediaId = song.getId();
            mediaId.getClass();
            SongMetadata metadata = toMetadata(song);
            List emptyList = Collections.EMPTY_LIST;
            ItemList defaultItems = ItemLists.DEFAULT;
            RegularList emptyItems = RegularList.EMPTY;
            LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
            RequestInfo requestInfo = RequestInfo.EMPTY;
            // A license URI requires a scheme UUID. A DrmConfig is attached only when the builder
            // holds a scheme UUID, and without a URL the item has no playback config at all.
            MathChecks.checkArgument((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.schemeUuid != null);
            PlaybackConfig playbackConfig = uri != null ? new PlaybackConfig(uri, null, ((UUID) drmBuilder.schemeUuid) != null ? new DrmConfig(drmBuilder) : null, null, emptyList, null, emptyItems, C.TIME_UNSET) : null;
            MediaEntry mediaItem = new MediaEntry(mediaId, new ClippingConfig(new ClippingBuilder()), playbackConfig, new LiveConfig(liveBuilder), metadata, requestInfo);

            // The item is prepared and then paused, so setting a source never starts playback by
            // itself. The published state carries the song, position 0 and the song's duration.
            mc.setMediaItem(mediaItem);
            mc.prepare();
            mc.pause();

            long durationMs = song.getDurationMs();
            PlaybackState2 copy = new PlaybackState2(song, false, 0L, durationMs, 42);
            MutableFlow sf = this.stateFlow;
            sf.getClass();
            sf.updateState(null, copy);
            return;
        }
        // Without a controller only the newest request survives, because each call overwrites
        // pendingCommand.
        this.pendingCommand = new DeferredSourceCommand(this, resolved, song, this);
    }

    /**
     * At most one polling job runs at a time; a finished or cancelled job is replaced on the next
     * call.
     */
    public final void startPositionPolling() {
        JobHandle activeJob = this.pendingSource;
        if (activeJob != null && activeJob.isActive()) return;
        PollingTask block = new PollingTask(this, null);
        this.pendingSource = MathUtils.launch(this.scope, null, block, 3);
    }

    public final void seekTo(long positionMs) {
        MediaController mc = this.controller;
        if (mc == null) return;
        // Negative positions reach the controller and the published state as 0.
        long target = positionMs >= 0L ? positionMs : 0L;
        mc.seekTo(target);
        MutableFlow sf = this.stateFlow;
        PlaybackState2 old = (PlaybackState2) sf.getValue();
        PlaybackState2 copy = PlaybackState2.copy(old, null, false, false, target, 0L, null, 55);
        sf.updateState(null, copy);
    }

    public final void saveCurrentPosition() {
        MediaController mc = this.controller;
        if (mc == null || mc.getCurrentMediaItem() == null) return;

        WatchSong song = ((PlaybackState2) this.stateFlow.getValue()).song;
        if (song == null) {
            MediaEntry mediaItem = mc.getCurrentMediaItem();
            song = toWatchSong(mediaItem);
            if (song == null) return;
        }

        // A negative position counts as 0. Within 3000 ms of a positive duration the saved
        // position resets to 0, so a duration of 200000 with a position of 198500 saves 0. A
        // duration of 0 or less never triggers this reset.
        long duration = mc.getDuration();
        long currentPosition = mc.getCurrentPosition();
        long pos = (currentPosition >= 0L ? currentPosition : 0L);
        // Near the end of the track, resume from the start next time.
        boolean isNearEnd = duration > 0 && pos >= duration - 3000;
        if (isNearEnd) pos = 0L;

        List queue;
        int nonLocalCount;
        PlaybackActionHandler qp = this.queueProvider;
        if (qp != null) {
            Pair pair = (Pair) qp.get();
            queue = (List) pair.component1();
            nonLocalCount = ((Number) pair.component2()).intValue();
        } else {
            Integer noIndex = -1;
            queue = EmptyItemList.INSTANCE;
            nonLocalCount = noIndex;
        }
        // Each call launches a new save job carrying the song, position, queue and count; this
        // method keeps no handle to it.
        SaveStateTask block = new SaveStateTask(this, song, pos, queue, nonLocalCount, null);
        MathUtils.launch(this.scope, null, block, 3);
    }


    /** The position anchor of a handover sync; cleared whenever a new item is loaded. */
    public Object syncAnchor;
    /**
     * Reset to 0 together with syncAnchor in startLocal.
     */
    public long syncAnchorMs;

    /** A local item set once the controller has connected: no headers, the item, a seek to startMs, then play. */
    public final void startLocal(WatchSong song, Uri uri, long startMs) {
        MediaController mc = this.controller;
        if (mc == null) return;
        // Keeps the same order as setMediaSource: the header command, here with an empty map, goes
        // out before the item is set. The state is published before the controller receives the
        // item.
        mc.sendCustomCommand(new SessionCommand("kiyomusic.SET_HEADERS", Bundle.EMPTY), ServiceCompanion.headersBundle(Collections.emptyMap()));
        this.stateFlow.updateState(null, new PlaybackState2(song, false, true, 0L, song.getDurationMs(), null));
        mc.setMediaItem(new androidx.media3.common.MediaItem.Builder().setMediaId(song.getId()).setUri(uri).setMediaMetadata(toMetadata(song)).build());
        mc.prepare();
        // Seeks only for a positive start; a start of 0 plays from the beginning.
        if (startMs > 0L) mc.seekTo(startMs);
        mc.play();
        this.syncAnchor = null;
        this.syncAnchorMs = 0L;
    }

    /** A resolved stream set once the controller has connected, played or held, resumed at resumeMs. */
    public final void startStream(ResolvedStream resolved, WatchSong song, boolean autoPlay, long resumeMs) {
        // setMediaSource leaves the item paused, so autoPlay decides whether it starts. The resume
        // position goes through lastSeekMs and resumeAfterDelay rather than an immediate seek.
        // Without a controller the source is deferred, but the resume job can still launch.
        setMediaSource(song, resolved);
        MediaController mc = this.controller;
        if (mc != null && autoPlay) mc.play();
        if (resumeMs > 0L) {
            this.lastSeekMs = resumeMs;
            resumeAfterDelay();
        }
    }
}
