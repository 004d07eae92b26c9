package unnamed;

/** Stand-in for Media3's Clock under its renamed name. */
public interface ClockSource {
}
