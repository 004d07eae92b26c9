/*
 * Holds the StateCell that gh1.L builds around a new db1 of argn.
 */
package unnamed;

public final class LazyHolder implements eb1 {
    public final StateCell lazyValue;

    public LazyHolder(final int argn) {
        lazyValue = gh1.L(new db1(argn));
    }
}
