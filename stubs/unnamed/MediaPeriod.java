package unnamed;

/** Stand-in for Media3's MediaPeriod. */
public interface MediaPeriod {
}
