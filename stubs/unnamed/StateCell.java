package unnamed;

/** Stand-in for Compose's MutableState under the name the code calls: a value read and written (an a32). */
public interface StateCell extends a32, State {
    Object getValue();

    void setValue(Object value);
}
