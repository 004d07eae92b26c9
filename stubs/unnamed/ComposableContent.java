package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a Compose composable-lambda type (renamed): a three-argument body (scope, composer,
 * changed); record is invoke under the name the MV feed calls.
 */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {
    default Object record(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
