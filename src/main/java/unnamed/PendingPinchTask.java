package unnamed;

/** A detected pinch, posted to the main thread: vibrates once and runs the pinch action. */
public final class PendingPinchTask extends PendingTask {
    public PendingPinchTask(PinchSensorListener listener) {
        super(listener, (byte) 1);
    }

    @Override
    public void run() {
        PinchSensorListener l = listener;
        if (l.pendingTask == this) l.pendingTask = null;
        if (!l.active || !l.enabled) return;
        l.vibrate(true);
        if (l.callback != null) l.callback.onPinch();
    }
}
