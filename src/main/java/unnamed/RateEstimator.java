package unnamed;

import android.util.Range;

/**
 * Estimates a smoothed rate of position change over time, clamped to a range.
 */
public final class RateEstimator {
  /**
   * Weight of each new sample; the previous estimate keeps a weight of 0.8.
   */
  private static final double SMOOTHING_FACTOR = 0.2f;

  public double smoothedRate;
  public long lastTime;
  public long lastPosition;
  public Range range;

  /** Creates a new {@link RateEstimator}. */
  public RateEstimator() {
    range = new Range(0D, 1D);
    smoothedRate = (Double) range.getUpper();
    // This value marks the time and position as unset.
    lastTime = C.TIME_UNSET;
    lastPosition = C.TIME_UNSET;
  }

  /** Sets the allowed rate range to [0, 1 / maxRate] and resets the estimate. */
  public void setMaxRate(float maxRate) {
    MathChecks.checkArgument(maxRate > 0f);
    // Example: maxRate 2 gives the range [0, 0.5], and the reset starts the estimate at 0.5.
    range = new Range(0D, 1D / maxRate);
    reset();
  }

  /** Resets the rate estimator. */
  public void reset() {
    smoothedRate = (Double) range.getUpper();
    lastTime = C.TIME_UNSET;
    lastPosition = C.TIME_UNSET;
  }

  /**
   * Adds an observed position and clock time.
   *
   * @param clockTimeUs The clock time; must be set.
   * @param positionUs The position; must be set.
   */
  public void addSample(long clockTimeUs, long positionUs) {
    MathChecks.checkArgument(clockTimeUs != C.TIME_UNSET);
    MathChecks.checkArgument(positionUs != C.TIME_UNSET);
    double rate;
    if (lastTime != C.TIME_UNSET
        && lastPosition != C.TIME_UNSET
        && clockTimeUs != lastTime) {
      // Example: position advancing 500 over 1000 clock units gives 0.5. Starting from 1, the
      // estimate becomes 0.2 * 0.5 + 0.8 * 1 = 0.9.
      rate = (double) (positionUs - lastPosition) / (clockTimeUs - lastTime);
    } else {
      // For a first sample or a repeated clock time, the upper bound is used, which also avoids
      // dividing by zero.
      rate = (Double) range.getUpper();
    }
    smoothedRate =
        ((Double) range.clamp(rate)) * SMOOTHING_FACTOR
            + smoothedRate * 0.8f;
    lastTime = clockTimeUs;
    lastPosition = positionUs;
  }
}
