package unnamed;

/** Stand-in for Media3's Consumer under its renamed name. */
public interface ObjectCallback {
    void accept(Object value);
}
