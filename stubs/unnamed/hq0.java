package unnamed;

/** Stand-in for Media3's MediaSource.Factory under its renamed name. */
public class hq0 {
}
