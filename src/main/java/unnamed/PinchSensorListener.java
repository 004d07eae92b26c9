/*
 * Reads the default accelerometer and gyroscope and passes samples to a PinchDetector on one
 * background thread. onSensorChanged keeps the latest accelerometer reading. On each gyroscope
 * event, once accelerometer data exists and a detector is set, it submits copies of both readings
 * unless the busy flag is already held. close stops listening when active, removes the pending
 * main-thread task, resets the detector, then stops the worker and closes the detector. vibrate
 * gives haptic feedback as one pulse or two.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PinchSensorListener implements SensorEventListener, AutoCloseable {

    public final Context context;
    public final DisplayMode config;
    public final PinchCallback callback;
    public final SensorManager sensorManager;
    public final Sensor accelerometerSensor;
    public final Sensor gyroscopeSensor;
    public final Handler mainHandler;
    public final ExecutorService executor;
    /**
     * Set through compareAndSet in onSensorChanged; gyroscope events that arrive while it is true
     * are dropped instead of queued.
     */
    public final AtomicBoolean busy;
    /**
     * Overwritten in place by each accelerometer event and copied before use off the sensor
     * thread, so a task sees a fixed snapshot.
     */
    public final float[] accelValues;

    /**
     * Volatile because the sensor callback and close read it from different threads.
     */
    public volatile PinchDetector resource;
    public volatile boolean paused;
    public volatile boolean active;
    public volatile boolean loading;
    public boolean enabled;
    public boolean hasAccelerometerData;
    public boolean pinching;
    public long lastTimestamp;
    public PendingPinchTask pendingTask;

    public PinchSensorListener(Context context, DisplayMode config, PinchCallback callback) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(config);
        // The application context is kept so this long-lived listener holds no reference to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.config = config;
        this.callback = callback;
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no such sensor.
        this.accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single worker runs detector tasks one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.busy = new AtomicBoolean(false);
        this.accelValues = new float[3];
        this.enabled = true;
    }

    public final void vibrate(boolean singlePulse) {
        Vibrator vibrator;
        // Any failure from the vibrator service is caught here and never reaches the caller.
        try {
            vibrator = context.getSystemService(Vibrator.class);
            if (vibrator != null) {
                if (vibrator.hasVibrator()) {
                    // A pattern starts with a delay of 0 ms; one pulse is 35 ms on, two pulses are
                    // 22 on, 55 off, 22 on, and repeat index -1 plays it once.
                    long[] pattern = singlePulse ? new long[]{0, 35} : new long[]{0, 22, 55, 22};
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void close() {
        boolean interrupted = false;

        // The sensor teardown runs only while active, but the executor shutdown and detector close
        // below run on every call.
        if (this.active) {
            this.active = false;
            this.sensorManager.unregisterListener(this);
            if (this.pendingTask != null) {
                // The queued main-thread task is removed so it cannot run after listening has
                // stopped.
                this.mainHandler.removeCallbacks(this.pendingTask);
            }
            this.pendingTask = null;
            this.hasAccelerometerData = false;
            PinchDetector current = this.resource;
            if (current != null) {
                current.reset();
            }
            Log.i("KiyoPinch", "捏指监听已停止");
        }

        // Interrupts a running detector task and drops queued ones, then waits for the worker to
        // finish, so the detector is not closed while a task still uses it.
        this.executor.shutdownNow();
        try {
            this.executor.awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException exception) {
            // The interrupt status is restored so callers still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
        }

        AutoCloseable closeable = this.resource;
        if (closeable != null) {
            if (closeable instanceof AutoCloseable) {
                try {
                    closeable.close();
                } catch (Exception exception) {
                    // A checked exception from close is rethrown unchanged.
                    throw sneakyThrow(exception);
                }
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) closeable;
                if (executor != ForkJoinPool.commonPool()) {
                    boolean executorTerminated = executor.isTerminated();

                    if (!executorTerminated) {
                        executor.shutdown();

                        while (!executorTerminated) {
                            try {
                                executorTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException exception) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                try { ((MediaMetadataRetriever) closeable).release(); } catch (java.io.IOException e) { throw sneakyThrow(e); }
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            } else {
                ThrowingHelpers.throwIllegalArgument();
                return;
            }
        }

        // Cleared so any later gyroscope event finds no detector and submits nothing.
        this.resource = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Objects.requireNonNull(event);

        // Events that arrive after close has cleared active are ignored.
        if (!active) return;

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                System.arraycopy(event.values, 0, accelValues, 0, 3);
                hasAccelerometerData = true;
                break;
            case Sensor.TYPE_GYROSCOPE:
                // Gyroscope samples are skipped until at least one accelerometer sample has
                // arrived, because each task needs both.
                if (!hasAccelerometerData) break;

                PinchDetector currentResource = this.resource;
                if (currentResource == null) break;

                // Example: if a task is still pending when the next gyroscope event arrives,
                // compareAndSet fails and that sample is dropped.
                if (busy.compareAndSet(false, true)) {
                    float[] accelCopy = Arrays.copyOf(accelValues, accelValues.length);
                    float[] gyroCopy = Arrays.copyOf(Objects.requireNonNull(event.values), 3);
                    executor.execute(new TaggedRunnable(
                            this,
                            currentResource,
                            accelCopy,
                            gyroCopy,
                            (byte) 2
                    ));
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original exception propagates; the return
        // type lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
