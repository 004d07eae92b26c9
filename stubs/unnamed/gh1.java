package unnamed;

/** Stand-in for library helpers (merged class): L makes a mutable state, B checks state, D keeps a value in a range. */
public final class gh1 {
    private gh1() {
    }

    /** checkNotNull with a message. */
    public static Object x(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** A mutable state holding initial (mutableStateOf); a function is a lazy value, computed once (lazy). */
    public static StateCell L(Object initial) {
        if (!(initial instanceof rz0)) return new SnapshotState(initial);
        return new StateCell() {
            private Object value = initial;
            private boolean computed = !(initial instanceof rz0);

            @Override
            public synchronized Object getValue() {
                if (!computed) {
                    value = ((rz0) value).b();
                    computed = true;
                }
                return value;
            }

            @Override
            public synchronized void setValue(Object newValue) {
                value = newValue;
                computed = true;
            }
        };
    }

    public static void B(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static float D(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** rememberUpdatedState: a state holding the latest value. */
    public static State O(Object value, UiComposer composer) {
        return new SnapshotState(value);
    }

    /** coerceIn for ints. */
    public static int E(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
