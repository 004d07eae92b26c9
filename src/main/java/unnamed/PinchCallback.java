package unnamed;

import kotlin.jvm.functions.Function0;

/** The pinch action PinchSensorListener runs on the main thread after a detected pinch. */
public interface PinchCallback extends Function0 {
}
