package unnamed;

/** Stand-in for Kotlin's Lambda base class (renamed): a function object of a given arity. */
public abstract class xg1 {
    protected xg1(int arity) {
    }
}
