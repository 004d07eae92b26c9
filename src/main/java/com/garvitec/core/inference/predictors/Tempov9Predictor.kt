package com.garvitec.core.inference.predictors

// JNI-based predictor; the native side keeps its state across predict() calls
class Tempov9Predictor {
    companion object {
        init {
            // Loads the native library once, on first use of the class, so the external methods
            // can bind before any call.
            System.loadLibrary("core")
        }
    }

    /**
     * Predict a gesture from accelerometer and gyroscope samples.
     *
     * @return Pair of (predicted class id, per-class scores)
     */
    external fun predict(accelerometer: FloatArray, gyroscope: FloatArray): Pair<Int, FloatArray>

    /**
     * Reset the predictor's internal state.
     */
    external fun reset()
}
