/*
 * Playback is a clock, not a decoder: basePositionMs and baseRealtimeMs give the position while
 * the state is READY and playWhenReady is set, and syncPlaying freezes or restarts that clock
 * whenever either changes. Each load bumps loadGeneration, and its posted result is dropped if the
 * generation has moved on, so setMediaItems, stop or a later load make an earlier probe void.
 * While playing, endOfItem is posted for the time left, and onItemEnded then repeats, advances or
 * goes to ENDED.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Media3's ExoPlayerImpl under its renamed name: a plain player. It keeps the queue,
 * the current index, playWhenReady, the repeat mode and the state; prepare opens the current item
 * through the builder's data source factory on a loader thread (so resolvers and request headers
 * run for real), reads it to learn its duration and becomes READY, or reports the failure's error
 * code to the listeners. While playing, the position advances with the clock and the item ends at
 * its duration. Listeners are called on the looper the player was made on. No audio is rendered.
 */
public final class ExoPlayerWrapper extends PlayerImpl implements ExoPlayer {
    public static final long TIME_UNSET = C.TIME_UNSET;

    public final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    /** The player the playlist events name, the playlist's metadata and the commands available. */
    public final ExoPlayerWrapper player = this;
    public SongMetadata playlistMetadata = SongMetadata.EMPTY;
    public Object availableCommands;
    private final Context context;
    private final ExoPlayerBuilder builder;
    private final Handler handler;
    private final ExecutorService loader = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ExoPlayer:Loader");
        thread.setDaemon(true);
        return thread;
    });
    private final List<MediaEntry> items = new ArrayList<>();
    private final Runnable endOfItem = this::onItemEnded;
    private int index;
    private boolean playWhenReady;
    private int repeatMode;
    private int state = STATE_IDLE;
    private long basePositionMs;
    private long baseRealtimeMs;
    private long durationMs = TIME_UNSET;
    private float volume = 1f;
    private int loadGeneration;
    private boolean lastIsPlaying;
    private boolean released;
    private AudioFocusRequest focusRequest;
    private BroadcastReceiver noisyReceiver;

    public ExoPlayerWrapper(ExoPlayerBuilder builder) {
        this.builder = builder;
        this.context = builder.context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaEntry item) {
        List<MediaEntry> list = new ArrayList<>();
        list.add(item);
        setMediaItems(list, 0, 0L);
    }

    @Override
    public void setMediaItems(List<? extends MediaEntry> newItems, int startIndex, long startPositionMs) {
        MediaEntry previous = getCurrentMediaItem();
        items.clear();
        items.addAll(newItems);
        index = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        basePositionMs = Math.max(0L, startPositionMs);
        durationMs = TIME_UNSET;
        loadGeneration++;
        MediaEntry current = getCurrentMediaItem();
        if (current != previous) {
            for (PlayerEventListener l : listeners) l.onMediaItemTransition(current, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        // A new playlist on a prepared player is loaded straight away; an idle player waits for prepare.
        if (state != STATE_IDLE) {
            if (items.isEmpty()) setState(STATE_ENDED);
            else load();
        }
        syncPlaying();
    }

    @Override
    public void prepare() {
        if (state != STATE_IDLE || released) return;
        if (items.isEmpty()) setState(STATE_ENDED);
        else load();
        syncPlaying();
    }

    /** Opens the current item on the loader thread; the outcome is applied on the player's looper. */
    private void load() {
        MediaEntry item = items.get(index);
        int generation = ++loadGeneration;
        durationMs = TIME_UNSET;
        setState(STATE_BUFFERING);
        DataReader.Factory factory = builder.mediaSourceFactorySupplier.get().dataSourceFactory;
        loader.execute(() -> {
            long probed;
            PlayerError failure = null;
            try {
                probed = readDuration(factory, item);
            } catch (Throwable t) {
                probed = TIME_UNSET;
                failure = toPlayerError(t);
            }
            long loadedDuration = probed;
            PlayerError loadError = failure;
            handler.post(() -> {
                if (generation != loadGeneration || released) return;
                if (loadError != null) {
                    fail(loadError);
                    return;
                }
                durationMs = loadedDuration;
                if (durationMs != TIME_UNSET) basePositionMs = Math.min(basePositionMs, durationMs);
                setState(STATE_READY);
                syncPlaying();
            });
        });
    }

    /**
     * Unlike Media3, which extracts while it streams, this stub reads the whole source to its end
     * before the item becomes READY.
     */
    private static long readDuration(DataReader.Factory factory, MediaEntry item) throws Exception {
        PlaybackConfig config = item.localConfiguration;
        if (config == null || config.uri == null) throw new PlayerError("Source error", new IllegalStateException("no uri"), 1000);
        long fallback = item.metadata != null && item.metadata.extras != null ? item.metadata.extras.getLong("kiyo.durationMs") : 0L;
        DataReader source = factory.createDataSource();
        try {
            source.open(new DataSpec(config.uri));
            AudioProbe probe = new AudioProbe();
            byte[] buffer = new byte[16384];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != -1) {
                probe.feed(buffer, read);
            }
            return probe.durationMs(fallback);
        } finally {
            source.close();
        }
    }

    private static PlayerError toPlayerError(Throwable t) {
        if (t instanceof PlayerError) return (PlayerError) t;
        int code;
        if (t instanceof BaseException) code = ((BaseException) t).reason;
        else if (t instanceof SocketTimeoutException) code = 2002;
        else if (t instanceof FileNotFoundException) code = 2005;
        else if (t instanceof IOException) code = 2000;
        else code = 1004;
        return new PlayerError("Source error", t, code);
    }

    private void fail(PlayerError failure) {
        handler.removeCallbacks(endOfItem);
        basePositionMs = getCurrentPosition();
        for (PlayerEventListener l : listeners) l.onPlayerError(failure);
        setState(STATE_IDLE);
        syncPlaying();
    }

    private void onItemEnded() {
        if (!isPlaying()) return;
        if (repeatMode == REPEAT_MODE_ONE) {
            basePositionMs = 0L;
            baseRealtimeMs = SystemClock.elapsedRealtime();
            for (PlayerEventListener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_REPEAT);
            scheduleEnd();
            return;
        }
        boolean hasNext = index + 1 < items.size() || (repeatMode == REPEAT_MODE_ALL && !items.isEmpty());
        if (hasNext) {
            moveTo((index + 1) % items.size(), 0L, MEDIA_ITEM_TRANSITION_REASON_AUTO);
            return;
        }
        basePositionMs = durationMs;
        setState(STATE_ENDED);
        syncPlaying();
    }

    private void moveTo(int newIndex, long positionMs, int reason) {
        boolean changed = newIndex != index;
        index = newIndex;
        basePositionMs = Math.max(0L, positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
        if (changed || reason == MEDIA_ITEM_TRANSITION_REASON_AUTO) {
            for (PlayerEventListener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), reason);
            if (state != STATE_IDLE) load();
        } else if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        syncPlaying();
    }

    private void setState(int newState) {
        if (newState == state) return;
        state = newState;
        for (PlayerEventListener l : listeners) l.onPlaybackStateChanged(newState);
    }

    /** Freezes or restarts the clock and tells listeners when isPlaying changes. */
    private void syncPlaying() {
        boolean playing = isPlaying();
        if (playing == lastIsPlaying) return;
        if (playing) {
            baseRealtimeMs = SystemClock.elapsedRealtime();
            requestFocus();
            scheduleEnd();
        } else {
            basePositionMs = positionWhilePlaying();
            handler.removeCallbacks(endOfItem);
        }
        lastIsPlaying = playing;
        for (PlayerEventListener l : listeners) l.onIsPlayingChanged(playing);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfItem);
        // With no duration learned (TIME_UNSET), nothing is posted and the item never ends in this
        // stub, whereas Media3 ends an item when its stream runs out.
        if (durationMs != TIME_UNSET) handler.postDelayed(endOfItem, Math.max(0L, durationMs - getCurrentPosition()));
    }

    private long positionWhilePlaying() {
        long position = basePositionMs + (SystemClock.elapsedRealtime() - baseRealtimeMs);
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    /** Audio focus and becoming-noisy handling, as the builder asked for them. */
    private void requestFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (builder.handleAudioFocus && focusRequest == null && audioManager != null && builder.audioAttributes != null) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(builder.audioAttributes.toPlatform())
                    .setOnAudioFocusChangeListener(change -> {
                        // Only a permanent loss pauses in this stub; Media3's player also holds
                        // playback on a transient loss and ducks on a duckable one, and this stub
                        // ignores both.
                        if (change == AudioManager.AUDIOFOCUS_LOSS) pause();
                    }, handler)
                    .build();
            audioManager.requestAudioFocus(focusRequest);
        }
        if (builder.handleAudioBecomingNoisy && noisyReceiver == null) {
            noisyReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) pause();
                }
            };
            context.registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (PlayerEventListener l : listeners) l.onPlayWhenReadyChanged(playWhenReady, 1);
        syncPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public void stop() {
        loadGeneration++;
        basePositionMs = getCurrentPosition();
        setState(STATE_IDLE);
        syncPlaying();
    }

    @Override
    public void release() {
        stop();
        released = true;
        handler.removeCallbacks(endOfItem);
        loader.shutdownNow();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (focusRequest != null && audioManager != null) audioManager.abandonAudioFocusRequest(focusRequest);
        if (noisyReceiver != null) context.unregisterReceiver(noisyReceiver);
        noisyReceiver = null;
        listeners.clear();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaEntry getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        if (items.isEmpty() || mediaItemIndex < 0 || mediaItemIndex >= items.size()) return;
        long target = durationMs != TIME_UNSET && mediaItemIndex == index ? Math.min(positionMs, durationMs) : positionMs;
        moveTo(mediaItemIndex, target, MEDIA_ITEM_TRANSITION_REASON_SEEK);
        if (isPlaying()) scheduleEnd();
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return isPlaying() ? positionWhilePlaying() : basePositionMs;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (PlayerEventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setVolume(float volume) {
        // The volume is only stored and is read nowhere in this stub; Media3 passes it on to its
        // audio renderers.
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public int getAudioSessionId() {
        // Always 0 in this stub, while Media3's player reports the audio session id it generated
        // for its output.
        return 0;
    }

    /** Reads an item's duration from its bytes: WAV from its header, MP3 from its first frame's bitrate. */
    static final class AudioProbe {
        private static final int[] MP3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        private final byte[] head = new byte[8192];
        private int headLength;
        private long total;

        void feed(byte[] buffer, int length) {
            int copy = Math.min(length, head.length - headLength);
            System.arraycopy(buffer, 0, head, headLength, copy);
            headLength += copy;
            total += length;
        }

        long durationMs(long fallbackMs) throws PlayerError {
            if (startsWith(0, "RIFF") && startsWith(8, "WAVE")) return wavDuration();
            int offset = startsWith(0, "ID3") && headLength >= 10
                    ? 10 + ((head[6] & 0x7f) << 21 | (head[7] & 0x7f) << 14 | (head[8] & 0x7f) << 7 | (head[9] & 0x7f)) : 0;
            for (int i = Math.min(offset, headLength); i + 3 < headLength; i++) {
                if ((head[i] & 0xff) == 0xff && (head[i + 1] & 0xe0) == 0xe0) {
                    int bitrateIndex = (head[i + 2] & 0xf0) >> 4;
                    if (bitrateIndex == 0 || bitrateIndex == 15) continue;
                    // A Xing/Info frame (what encoders write first) counts the frames: 1152 samples each.
                    int rateIndex = (head[i + 2] & 0x0c) >> 2;
                    for (int x = i + 4; rateIndex < 3 && x + 12 <= Math.min(headLength, i + 64); x++) {
                        if ((startsWith(x, "Xing") || startsWith(x, "Info")) && (head[x + 7] & 1) != 0) {
                            long frames = (head[x + 8] & 0xffL) << 24 | (head[x + 9] & 0xffL) << 16 | (head[x + 10] & 0xffL) << 8 | (head[x + 11] & 0xffL);
                            return frames * 1152L * 1000L / new int[] {44100, 48000, 32000}[rateIndex];
                        }
                    }
                    return (total - i) * 8L / MP3_KBPS[bitrateIndex];
                }
            }
            // Other containers the real extractors know: the item's own duration stands in.
            if (startsWith(0, "OggS") || startsWith(0, "fLaC") || startsWith(4, "ftyp")) {
                return fallbackMs > 0 ? fallbackMs : TIME_UNSET;
            }
            throw new PlayerError("Source error", new IOException("None of the available extractors could read the stream."), 3003);
        }

        private long wavDuration() throws PlayerError {
            long byteRate = 0;
            int i = 12;
            while (i + 8 <= headLength) {
                long size = u32(i + 4);
                if (startsWith(i, "fmt ") && i + 20 <= headLength) byteRate = u32(i + 16);
                if (startsWith(i, "data")) {
                    if (byteRate <= 0) break;
                    long data = Math.min(size, total - i - 8);
                    return data * 1000L / byteRate;
                }
                i += 8 + (int) size + (int) (size & 1);
            }
            throw new PlayerError("Source error", new IOException("malformed WAV"), 3001);
        }

        private long u32(int at) {
            return (head[at] & 0xffL) | (head[at + 1] & 0xffL) << 8 | (head[at + 2] & 0xffL) << 16 | (head[at + 3] & 0xffL) << 24;
        }

        private boolean startsWith(int at, String tag) {
            if (at + tag.length() > headLength) return false;
            for (int k = 0; k < tag.length(); k++) if (head[at + k] != tag.charAt(k)) return false;
            return true;
        }
    }

}
