package unnamed;

/** Stand-in for Media3's Loader.Loadable cancel under its renamed name. */
public interface Cancelable {
    void cancel();
}
