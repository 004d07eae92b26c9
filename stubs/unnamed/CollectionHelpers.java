package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's toTypedArray of a string collection under the name the code calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String[] toStringArray(Collection<String> items) {
        return items.toArray(new String[0]);
    }
}
