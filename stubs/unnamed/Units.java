package unnamed;

import java.util.Set;

/** Stand-in for Guava's collection helpers (merged class): the Set hash contract; and Compose's sp unit. */
public final class Units {
    private Units() {
    }

    public static int setHash(Set set) {
        int hash = 0;
        for (Object item : set) {
            hash += item != null ? item.hashCode() : 0;
        }
        return hash;
    }

    public static long sp(int value) {
        return value;
    }

    public static long y(int value) {
        return value;
    }
}
