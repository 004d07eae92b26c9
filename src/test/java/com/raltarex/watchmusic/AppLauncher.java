package com.raltarex.watchmusic;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import unnamed.ComposeHost;
import kotlinx.coroutines.Job;
import stubserver.MusicServiceStub;
import unnamed.DebugFlags;
import unnamed.MediaStoreProvider;
import unnamed.PinchSensorListener;
import unnamed.SelfTests;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (./start): runs MainActivity under Robolectric. Arguments, one a line in
 * target/launch-args: key=value intent extras (true/false and whole numbers are typed), then
 * steps: --new-intent (the extras after it go to onNewIntent), --scroll AMOUNT (a rotary crown
 * event), --wait SECONDS (run the main looper), --tap TEXT (a tap on the node showing TEXT), --long-press TEXT,
 * --type TEXT (text typed into the text field on screen), --drag X1,Y1 X2,Y2 (a drag on the node that
 * takes pointer input, points as fractions of its size), --pinch (the watch's accelerometer and
 * gyroscope report a still wrist, then a quick wrist turn), --release CODE (before the first step: the
 * catalogue's release the update mirrors offer). The log and the flags are printed as they
 * come, the screen tree after each tap or typed text and at the end. The app's data folder (settings,
 * playlists, favourites, ...) is kept in target/app-data from one run to the next.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppLauncher {
    private static final Path APP_DATA = Paths.get("target", "app-data");

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        MusicServiceStub.start();
        // The device's MediaStore: the audio files under watchmusic.media.dir (default target/media).
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The watch's motion sensors, which the pinch gesture listens to.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        // The watch's shared storage, which the settings page's all-files access row asks about; its
        // public folders (Music, Download) stay in target/sdcard from one run to the next.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("target", "sdcard").toAbsolutePath());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("sdcard").toString());
        Path dataDir = RuntimeEnvironment.getApplication().getDataDir().toPath();
        copyTree(APP_DATA, dataDir);
        Path argsFile = Paths.get("target", "launch-args");
        List<String> args = Files.exists(argsFile)
                ? Files.readAllLines(argsFile, StandardCharsets.UTF_8) : new ArrayList<>();
        ActivityController<MainActivity> controller = null;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        int i = 0;
        while (i <= args.size()) {
            String arg = i < args.size() ? args.get(i).trim() : "--end";
            i++;
            if (arg.isEmpty()) continue;
            if (arg.equals("--release")) {
                // The release the stand-in server's update mirrors offer, by its versionCode in the catalogue.
                System.setProperty("watchmusic.release", i < args.size() ? args.get(i++).trim() : "");
                continue;
            }
            if (!arg.startsWith("--")) {
                putExtra(intent, arg);
                continue;
            }
            // Any step first delivers the extras gathered so far.
            if (controller == null) {
                controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
                printFlags("start");
            } else if (intent != null) {
                controller.newIntent(intent);
                printFlags("new intent");
            }
            intent = null;
            String value = i < args.size() ? args.get(i).trim() : "";
            switch (arg) {
                case "--new-intent":
                    intent = new Intent(Intent.ACTION_MAIN);
                    break;
                case "--scroll":
                    i++;
                    boolean consumed = controller.get().onGenericMotionEvent(rotary(Float.parseFloat(value)));
                    System.out.println("crown " + value + (consumed ? " consumed" : " not consumed"));
                    break;
                case "--wait":
                    i++;
                    idle(Double.parseDouble(value));
                    break;
                case "--tap":
                    i++;
                    System.out.println("tap \"" + value + "\"" + (host(controller).tap(value) ? "" : ": no tappable node shows it"));
                    idle(0.5);
                    printTree(controller);
                    break;
                case "--long-press":
                    i++;
                    System.out.println("long press \"" + value + "\"" + (host(controller).longPress(value) ? "" : ": no node that takes a long press shows it"));
                    idle(0.5);
                    printTree(controller);
                    break;
                case "--drag":
                    // Two points, x,y as fractions of the dragged node (0,0 its top left).
                    String[] from = value.split(","), to = args.get(i + 1).trim().split(",");
                    i += 2;
                    System.out.println("drag " + value + " → " + String.join(",", to) + (host(controller).drag(Float.parseFloat(from[0]),
                            Float.parseFloat(from[1]), Float.parseFloat(to[0]), Float.parseFloat(to[1])) ? "" : ": nothing on screen takes a drag"));
                    idle(0.5);
                    printTree(controller);
                    break;
                case "--type":
                    i++;
                    System.out.println("type \"" + value + "\"" + (host(controller).type(value) ? "" : ": no text field on screen"));
                    idle(0.5);
                    printTree(controller);
                    break;
                case "--pinch":
                    pinch(sensors);
                    break;
                case "--end":
                    idle(2);
                    awaitSelfTests(120);
                    printTree(controller);
                    copyTree(dataDir, APP_DATA);
                    // The files in the device's music and download folders.
                    for (String name : new String[] {Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS}) {
                        File[] saved = Environment.getExternalStoragePublicDirectory(name).listFiles();
                        for (File f : saved == null ? new File[0] : saved) System.out.println("saved: " + name + "/" + f.getName() + " " + f.length() + " B");
                    }
                    // What the update and the transcoding left in the cache (清理缓存 removes it).
                    for (String name : new String[] {"update", "dl"}) {
                        File[] left = new File(RuntimeEnvironment.getApplication().getCacheDir(), name).listFiles();
                        for (File f : left == null ? new File[0] : left) System.out.println("cache: " + name + "/" + f.getName() + " " + f.length() + " B");
                    }
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + arg);
            }
        }
    }

    // 20 samples of a still wrist, then a burst of rotation, to the pinch listener the app registered.
    private static void pinch(SensorManager sensors) throws Exception {
        PinchSensorListener listener = null;
        for (SensorEventListener l : shadowOf(sensors).getListeners()) {
            if (l instanceof PinchSensorListener) listener = (PinchSensorListener) l;
        }
        if (listener == null) {
            System.out.println("pinch: no sensor listener (the pinch action is off in the settings)");
            return;
        }
        for (int n = 0; n < 100 && listener.resource == null; n++) idle(0.1);
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        for (int n = 0; n < 20; n++) sample(sensors, listener, 0.05f);
        System.out.println("pinch: still wrist, vibrated=" + (shadowOf(vibrator).getPattern() != null));
        sample(sensors, listener, 4.5f);
        sample(sensors, listener, 5f);
        System.out.println("pinch: wrist turn, vibrated=" + (shadowOf(vibrator).getPattern() != null));
        idle(1);
    }

    private static void sample(SensorManager sensors, PinchSensorListener listener, float gyroX) throws Exception {
        for (Sensor sensor : new Sensor[] {listener.accelerometerSensor, listener.gyroscopeSensor}) {
            float[] values = sensor.getType() == Sensor.TYPE_GYROSCOPE ? new float[] {gyroX, 0f, 0f} : new float[] {0f, 0f, 9.8f};
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        }
        listener.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Replaces the folder `to` with a copy of `from` (when `from` exists).
    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : files.collect(Collectors.toList())) {
                Files.copy(p, to.resolve(from.relativize(p).toString()), StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    private static ComposeHost host(ActivityController<MainActivity> controller) {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return (ComposeHost) content.getChildAt(0);
    }

    private static void printTree(ActivityController<MainActivity> controller) {
        System.out.print("screen:\n" + host(controller).dump());
    }

    // The self-tests run on background threads: wait (up to a limit) until they have logged their results.
    private static void awaitSelfTests(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end && SelfTests.started.stream().anyMatch(Job::isActive)) {
            Thread.sleep(100);
        }
    }

    // Runs the main looper for that long, on the clock and in real time, so that answers from the
    // network threads reach the screen.
    private static void idle(double seconds) throws InterruptedException {
        for (long n = Math.max(1, Math.round(seconds * 10)); n > 0; n--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void putExtra(Intent intent, String arg) {
        int eq = arg.indexOf('=');
        String key = eq < 0 ? arg : arg.substring(0, eq);
        String value = eq < 0 ? "true" : arg.substring(eq + 1);
        if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d{1,9}")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    private static void printFlags(String when) {
        System.out.println("DebugFlags after " + when + ": selfTestLimit=" + DebugFlags.selfTestLimit.getValue()
                + " chartTest=" + DebugFlags.chartTest.getValue() + " searchTest=" + DebugFlags.searchTest.getValue()
                + " streamTest=" + DebugFlags.streamTest.getValue() + " crownTest=" + DebugFlags.crownTest.getValue()
                + " importUrl=" + DebugFlags.importUrl.getValue());
    }

    private static MotionEvent rotary(float amount) {
        MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
        props.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, amount);
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[] {props}, new MotionEvent.PointerCoords[] {coords},
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
    }
}
