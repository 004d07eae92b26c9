package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's map helpers: hands on to kotlin-stdlib. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
