package unnamed;

/** Stand-in for a Kotlin range (rangeOf) and Compose's mutableStateOf under the name the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Kotlin's until-inclusive range start..end. */
    public static IndexRange rangeOf(int start, int end) {
        return new IndexRange(start, end);
    }

    /** Compose's mutableStateOf under this name. */
    public static ValueState createState(Object value) {
        return new ValueState(value);
    }

    /** Compose's mutableStateOf(value). */
    public static ObservableState newState(Object value) {
        return new ObservableState(value);
    }
}
