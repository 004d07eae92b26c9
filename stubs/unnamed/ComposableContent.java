package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a Compose composable-lambda type (renamed): a three-argument body (scope, composer, changed). */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {
}
