package unnamed;

/** Stand-in for Compose's MutableState: one value, read and written. */
public interface StateCell extends State {
    Object getValue();

    void setValue(Object value);
}
