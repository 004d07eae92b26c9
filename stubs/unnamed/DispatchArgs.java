package unnamed;

/** Stand-in for a renamed Media3 pair of dispatch arguments. */
public final class DispatchArgs {
    public final Object first;
    public final Object second;

    public DispatchArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
