package unnamed;

/** Stand-in for Kotlin's Function1 under the name the code calls (call = invoke). */
public interface UnaryFunction {
    Object call(Object argument);
}
