package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in for Kotlin's Function4 under its renamed name (page and content bodies); j is invoke. */
public interface j01 extends Function4<Object, Object, Object, Object, Object> {
    Object j(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return j(first, second, third, fourth);
    }
}
