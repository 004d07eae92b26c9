package unnamed;

/** What PinchSensorListener calls on the main thread after a detected pinch. */
public interface PinchCallback {
    void onPinch();
}
