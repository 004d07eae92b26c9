package unnamed;

import android.os.SystemClock;
import android.util.Log;

/** Worker tasks by kind; kind 2 runs one sensor pair through the pinch detector. */
public final class TaggedRunnable implements Runnable {
    public final PinchSensorListener listener;
    public final PinchDetector detector;
    public final float[] accel;
    public final float[] gyro;
    public final byte kind;

    public TaggedRunnable(PinchSensorListener listener, PinchDetector detector, float[] accel, float[] gyro, byte kind) {
        this.listener = listener;
        this.detector = detector;
        this.accel = accel;
        this.gyro = gyro;
        this.kind = kind;
    }

    @Override
    public void run() {
        PinchSensorListener l = listener;
        try {
            // A pinch is handed to the main thread, where the listener may since have stopped.
            if (detector.isPinch(accel, gyro)) {
                l.lastTimestamp = SystemClock.uptimeMillis();
                Log.i("KiyoPinch", "检测到捏指");
                PendingPinchTask task = new PendingPinchTask(l);
                l.pendingTask = task;
                l.mainHandler.post(task);
            }
        } catch (Throwable e) {
            Log.w("KiyoPinch", "推理失败", e);
        } finally {
            // Frees the worker for the next gyroscope sample.
            l.busy.set(false);
        }
    }
}
