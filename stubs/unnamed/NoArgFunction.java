package unnamed;

/** Stand-in for Kotlin's Function0 under one of its renamed names: a call without arguments. */
public interface NoArgFunction {
    Object get();
}
