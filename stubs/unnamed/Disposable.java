package unnamed;

/** Stand-in for Compose's Composition contract as WrappedComposition implements it. */
public interface Disposable {
    void dispose();
}
