/*
 * An immutable gesture state holding the latest GestureEvent; equality, hash and text all depend
 * only on that event.
 */
package unnamed;

public final class InProgressState extends GestureState {
    public final GestureEvent latestEvent;

    public InProgressState(GestureEvent latestEvent) {
        // getClass() rejects null with a NullPointerException at construction.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                Class cls2 = InProgressState.class;
                // Requires the exact class, so instances of a subclass never compare equal.
                if (cls2 == cls) {
                    InProgressState inProgressState = (InProgressState) obj;
                    if (Equality.areEqual(this.latestEvent, inProgressState.latestEvent)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived only from latestEvent, so states that are equal always hash the same.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction in the text is always -1.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
