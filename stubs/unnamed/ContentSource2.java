package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's Function0 under the name the code calls: it is a Function0, and get and
 * notifyChanged are invoke under the other names its callers use.
 */
public interface ContentSource2 extends Function0, Callback {
    default Object get() {
        return invoke();
    }

    default Object notifyChanged() {
        return invoke();
    }
}
