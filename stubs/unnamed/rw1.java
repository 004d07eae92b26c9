package unnamed;

/** Stand-in for Media3's MediaPeriod under its renamed name. */
public interface rw1 {
}
