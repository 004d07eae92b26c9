package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 under the name Func2. */
public interface Func2 extends Function2<Object, Object, Object> {
}
