package androidx.media3.session;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Media3's MediaSessionService. Controllers connect in-process: a running instance
 * of the named service is used, and one that is not running is created (attached to the
 * application context) and started, as binding would.
 */
public abstract class MediaSessionService extends Service {
    private static final Map<String, MediaSessionService> RUNNING = new HashMap<>();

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
