package unnamed;

import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's map helpers: hands on to kotlin-stdlib. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
