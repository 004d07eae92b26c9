package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.media3.common.Player;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.MediaEntry;
import unnamed.PlayerEventListener;
import unnamed.NotificationBuilder;

/**
 * Stand-in for Media3's MediaSessionService. Controllers connect in-process: a running instance
 * of the named service is used, and one that is not running is created (attached to the
 * application context) and started, as binding would. Like Media3's, it keeps a media
 * notification for each session's player (title, artist, the session activity), in the
 * foreground while playing.
 */
public abstract class MediaSessionService extends Service {
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "default_channel_id";
    private static final Map<String, MediaSessionService> RUNNING = new HashMap<>();
    private final Set<MediaSession> sessions = new HashSet<>();

    public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

    @Override
    public void onCreate() {
        super.onCreate();
        RUNNING.put(getClass().getName(), this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        RUNNING.remove(getClass().getName());
        super.onDestroy();
    }

    /** Follows the session's player to keep its notification current. */
    void addSession(MediaSession session) {
        if (!sessions.add(session)) return;
        session.getPlayer().addListener(new PlayerEventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updateNotification(session);
            }

            @Override
            public void onMediaItemTransition(MediaEntry mediaItem, int reason) {
                updateNotification(session);
            }
        });
    }

    private void updateNotification(MediaSession session) {
        Player player = session.getPlayer();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        MediaEntry item = player.getCurrentMediaItem();
        if (item == null) {
            stopForeground(true);
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        boolean playing = player.isPlaying();
        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(item.metadata.title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(item.metadata.artist);
        builder.contentIntent = session.getSessionActivity();
        builder.notification.icon = playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, playing);
        Notification notification = builder.build();
        if (playing) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            stopForeground(false);
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    static MediaSessionService obtain(Context context, ComponentName name) throws ReflectiveOperationException {
        MediaSessionService running = RUNNING.get(name.getClassName());
        // An instance left by an earlier application (a finished test) does not count as running.
        if (running != null && running.getApplicationContext() == context.getApplicationContext()) return running;
        MediaSessionService service = (MediaSessionService) Class.forName(name.getClassName()).getDeclaredConstructor().newInstance();
        service.attachBaseContext(context.getApplicationContext());
        service.onCreate();
        return service;
    }
}
