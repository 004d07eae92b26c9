package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stand-in for Kotlin's in-place list sort (sortWith). */
public final class ListSorting {
    private ListSorting() {
    }

    @SuppressWarnings("unchecked")
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) list.sort(comparator);
    }
}
