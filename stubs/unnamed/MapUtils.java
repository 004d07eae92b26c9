package unnamed;

import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's map helpers: hands on to kotlin-stdlib. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Sets a slot by index, growing the slots as needed. */
    public static void set(Slot slots, int index, Object value) {
        while (slots.size() <= index) slots.add(null);
        slots.set(index, value);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Compose's background(brush) modifier under this renamed name. */
    public static Modifier f(Modifier m, LinearGradient brush) {
        return ModifierChain.with(m, "background", brush);
    }
}
