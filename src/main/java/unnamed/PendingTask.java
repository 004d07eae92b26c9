package unnamed;

import android.util.Log;

/** Pinch listener tasks: kind 0 loads the detector on the worker; PendingPinchTask is the posted pinch. */
public class PendingTask implements Runnable {
    public final PinchSensorListener listener;
    public final byte kind;

    public PendingTask(PinchSensorListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        PinchSensorListener l = listener;
        try {
            PinchDetector detector = new PinchDetector();
            // A listener closed while loading drops the detector.
            if (l.active) l.resource = detector; else detector.close();
        } catch (Throwable e) {
            Log.w("KiyoPinch", "模型加载失败", e);
        } finally {
            l.loading = false;
        }
    }
}
