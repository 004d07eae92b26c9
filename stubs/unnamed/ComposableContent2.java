package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's indexed item body (a Function4: item scope, index, composer, changed). */
public interface ComposableContent2 extends Function4<Object, Object, Object, Object, Object> {
}
