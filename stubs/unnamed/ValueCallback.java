package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under the name the list and effect callers use. */
public interface ValueCallback extends Function1<Object, Object> {
}
