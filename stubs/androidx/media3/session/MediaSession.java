/*
 * Imitates Media3's session: the builder stores the player, session activity and callback, and
 * release releases then forgets each listed controller.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Media3's MediaSession: holds the player and the callback controllers go through. */
public final class MediaSession {
    private final Player player;
    private final PendingIntent sessionActivity;
    final Callback callback;
    final CopyOnWriteArrayList<MediaController> controllers = new CopyOnWriteArrayList<>();

    MediaSession(Player player, PendingIntent sessionActivity, Callback callback) {
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.callback = callback;
    }

    public Player getPlayer() {
        return player;
    }

    public PendingIntent getSessionActivity() {
        return sessionActivity;
    }

    public void release() {
        for (MediaController controller : controllers) controller.release();
        controllers.clear();
    }

    public static final class ControllerInfo {
        public ControllerInfo(String packageName) {
        }
    }

    public static final class ConnectionResult {
        public static final SessionCommands DEFAULT_SESSION_COMMANDS = SessionCommands.EMPTY;
        public final boolean isAccepted;
        public final SessionCommands availableSessionCommands;

        private ConnectionResult(boolean accepted, SessionCommands commands) {
            this.isAccepted = accepted;
            this.availableSessionCommands = commands;
        }

        public static ConnectionResult accept(SessionCommands availableSessionCommands) {
            return new ConnectionResult(true, availableSessionCommands);
        }
    }

    public interface Callback {
        default ConnectionResult onConnect(MediaSession session, ControllerInfo controller) {
            return ConnectionResult.accept(ConnectionResult.DEFAULT_SESSION_COMMANDS);
        }

        default ListenableFuture<SessionResult> onCustomCommand(MediaSession session, ControllerInfo controller,
                                                                SessionCommand customCommand, Bundle args) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }
    }

    public static final class Builder {
        private final Player player;
        private PendingIntent sessionActivity;
        private Callback callback = new Callback() {
        };

        /**
         * The context is ignored and the player goes unchecked here, unlike Media3, whose builder
         * requires a player that can advertise a session.
         */
        public Builder(Context context, Player player) {
            this.player = player;
        }

        public Builder setSessionActivity(PendingIntent activity) {
            this.sessionActivity = activity;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Session IDs are not tracked, so a second build gives no error, unlike Media3, which
         * throws on a duplicate ID.
         */
        public MediaSession build() {
            return new MediaSession(player, sessionActivity, callback);
        }
    }
}
