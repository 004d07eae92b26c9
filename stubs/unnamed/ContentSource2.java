package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under the name the code calls: it is a Function0. */
public interface ContentSource2 extends Function0 {
}
