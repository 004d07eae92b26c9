package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 under the name the code calls: it is a Function2. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
