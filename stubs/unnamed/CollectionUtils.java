package unnamed;

import java.util.List;
import java.util.ArrayList;

/** Stand-in for a Kotlin collection helper: plusElement puts the element first, then the list. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element first, then the list. */
    public static <T> ArrayList<T> plusElement(T element, List<? extends T> list) {
        ArrayList<T> out = new ArrayList<>(list.size() + 1);
        out.add(element);
        out.addAll(list);
        return out;
    }
}
