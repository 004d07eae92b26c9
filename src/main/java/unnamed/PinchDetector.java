package unnamed;

import com.garvitec.core.inference.predictors.Tempov9Predictor;

import kotlin.Pair;

/** The pinch model: hands each accelerometer and gyroscope pair to Tempov9Predictor (libcore). */
public final class PinchDetector implements AutoCloseable {
    // Class id 1 is a pinch; 0 is anything else.
    public static final int PINCH = 1;
    public final Tempov9Predictor predictor = new Tempov9Predictor();

    public boolean isPinch(float[] accel, float[] gyro) {
        Pair<Integer, float[]> result = predictor.predict(accel, gyro);
        return result.getFirst() == PINCH;
    }

    public void reset() {
        predictor.reset();
    }

    @Override
    public void close() {
        predictor.reset();
    }
}
