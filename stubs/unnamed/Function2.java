package unnamed;

/** Kotlin's Function2 under the plain name the Java code uses, with Object arguments and result. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
