package unnamed;
import android.util.SparseBooleanArray;

/**
 * Stand-in for Media3's FlagSet under its renamed name: the events that happened (the set flags
 * in a); b gives the flag at an index.
 */
public final class EventFlags {
    public final SparseBooleanArray a;

    public EventFlags(SparseBooleanArray a) {
        this.a = a;
    }

    public int b(int index) {
        return a.keyAt(index);
    }
}
