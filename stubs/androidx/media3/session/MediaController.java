/*
 * Connects in a posted looper task, then forwards every player call and listener straight to the
 * session's player; only custom commands go through the session callback.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediaEntry;
import unnamed.ObservableFuture;
import unnamed.PlayerEventListener;

/**
 * Stand-in for Media3's MediaController, connected in-process: the session's callback accepts or
 * rejects the connection and decides which custom commands it may send; player calls go to the
 * session's player and its events reach the controller's listeners.
 */
public final class MediaController implements Player {
    private final MediaSession session;
    private final MediaSession.ControllerInfo info;
    private final SessionCommands commands;
    private final CopyOnWriteArrayList<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    MediaController(MediaSession session, MediaSession.ControllerInfo info, SessionCommands commands) {
        this.session = session;
        this.info = info;
        this.commands = commands;
    }

    public static final class Builder {
        private final Context context;
        private final SessionToken token;

        public Builder(Context context, SessionToken token) {
            this.context = context;
            this.token = token;
        }

        /** Connects on the calling thread's looper; the future completes with the controller. */
        public ObservableFuture buildAsync() {
            ObservableFuture future = new ObservableFuture();
            Looper looper = Looper.myLooper();
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
                try {
                    MediaSessionService service = MediaSessionService.obtain(context, token.componentName);
                    MediaSession session = service.onGetSession(new MediaSession.ControllerInfo(context.getPackageName()));
                    if (session == null) throw new SecurityException("Session rejected the connection request.");
                    service.addSession(session);
                    MediaSession.ControllerInfo info = new MediaSession.ControllerInfo(context.getPackageName());
                    MediaSession.ConnectionResult result = session.callback.onConnect(session, info);
                    if (!result.isAccepted) throw new SecurityException("Session rejected the connection request.");
                    MediaController controller = new MediaController(session, info, result.availableSessionCommands);
                    session.controllers.add(controller);
                    future.set(controller);
                } catch (Throwable t) {
                    future.setException(t);
                }
            });
            return future;
        }
    }

    public ListenableFuture<SessionResult> sendCustomCommand(SessionCommand command, Bundle args) {
        // A released controller gets permission-denied here, where Media3 answers with a
        // session-disconnected result.
        if (released || !commands.contains(command)) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_PERMISSION_DENIED));
        }
        return session.callback.onCustomCommand(session, info, command, args);
    }

    /**
     * Player calls reach the session's player even after release or without the player command
     * being granted, unlike Media3, which ignores both.
     */
    private Player player() {
        return session.getPlayer();
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        listeners.add(listener);
        // The listener is attached to the session's player itself, so events arrive as that player
        // fires them rather than from the controller on its application looper.
        player().addListener(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        listeners.remove(listener);
        player().removeListener(listener);
    }

    @Override
    public void release() {
        if (released) return;
        released = true;
        for (PlayerEventListener l : listeners) player().removeListener(l);
        listeners.clear();
        session.controllers.remove(this);
    }

    @Override
    public void setMediaItem(MediaEntry item) {
        player().setMediaItem(item);
    }

    @Override
    public void setMediaItems(List<? extends MediaEntry> items, int startIndex, long startPositionMs) {
        player().setMediaItems(items, startIndex, startPositionMs);
    }

    @Override
    public void prepare() {
        player().prepare();
    }

    @Override
    public void play() {
        player().play();
    }

    @Override
    public void pause() {
        player().pause();
    }

    @Override
    public void stop() {
        player().stop();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player().setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return player().getPlayWhenReady();
    }

    @Override
    public boolean isPlaying() {
        return player().isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return player().getPlaybackState();
    }

    @Override
    public int getMediaItemCount() {
        return player().getMediaItemCount();
    }

    @Override
    public MediaEntry getCurrentMediaItem() {
        return player().getCurrentMediaItem();
    }

    @Override
    public void seekTo(long positionMs) {
        player().seekTo(positionMs);
    }

    @Override
    public long getDuration() {
        return player().getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player().getCurrentPosition();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        player().setRepeatMode(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return player().getRepeatMode();
    }

    @Override
    public void setVolume(float volume) {
        player().setVolume(volume);
    }
}
