package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's three-argument composable lambda: an item or row body (scope, composer, changed). */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {
}
