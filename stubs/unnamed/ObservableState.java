package unnamed;

/** Stand-in for Compose's mutable state (renamed): one value, read and written. */
public class ObservableState {
    public volatile Object value;

    public ObservableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** mutableStateOf(value, policy): the policy is structural equality here. */
    public ObservableState(Object value, EqualityPolicy policy) {
        this(value);
    }
}
