package unnamed;

/** Stand-in for Compose's MutableState (renamed): one value, read and written. */
public interface je2 {
    Object getValue();

    void setValue(Object value);
}
