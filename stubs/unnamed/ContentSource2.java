package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under the name the code calls: it is a Function0 (get is invoke). */
public interface ContentSource2 extends Function0, Callback {
    default Object get() {
        return invoke();
    }
}
