package unnamed;

/** Stand-in for Compose's MutableState (renamed). */
public interface a32 extends dc3 {
    void setValue(Object value);
}
