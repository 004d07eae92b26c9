package unnamed;

/** Stand-in for Kotlin's Function0 under one of its renamed names: a call without arguments (an rz0: b is get). */
public interface NoArgFunction extends rz0 {
    Object get();

    @Override
    default Object b() {
        return get();
    }
}
