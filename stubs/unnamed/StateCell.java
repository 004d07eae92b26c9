package unnamed;

/** Stand-in for Compose's MutableState under the name the code calls: a value read and written. */
public interface StateCell {
    Object getValue();

    void setValue(Object value);
}
