package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Kotlin's collection builders under the name the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
