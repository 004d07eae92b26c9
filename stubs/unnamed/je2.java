package unnamed;

/** Stand-in for Compose's MutableState (renamed): one value, read and written (an a32). */
public interface je2 extends a32 {
    Object getValue();

    void setValue(Object value);
}
