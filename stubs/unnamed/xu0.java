package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for Media3's FlagSet (renamed): the set flags in a; b gives the flag at an index. */
public final class xu0 {
    public final SparseBooleanArray a;

    public xu0(SparseBooleanArray a) {
        this.a = a;
    }

    public int b(int index) {
        return a.keyAt(index);
    }
}
