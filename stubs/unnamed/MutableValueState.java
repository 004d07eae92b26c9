package unnamed;

/** Stand-in for Compose's MutableState under the name the animation helpers cast to: a ValueState that is also the loop's ObservableValue. */
public final class MutableValueState extends ValueState implements ObservableValue<Object> {
    public MutableValueState(Object value) {
        super(value);
    }
}
